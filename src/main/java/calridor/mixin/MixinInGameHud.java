package calridor.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import calridor.CalridorClient;
import calridor.module.ModuleManager;
import calridor.module.combat.Angel;
import calridor.module.misc.AimRecorder;
import calridor.module.misc.Focus;
import calridor.module.misc.GhostMode;
import calridor.module.movement.NoSlow;
import calridor.module.visual.ArrayListMod;
import calridor.module.visual.CrosshairMod;
import calridor.module.visual.DamageWarning;
import calridor.module.visual.ESP;
import calridor.module.visual.NoRender;
import calridor.module.visual.PredictionBox;
import calridor.module.visual.TargetInfoMod;
import calridor.module.visual.Visuals;
import calridor.ui.NotificationRenderer;
import calridor.ui.clickgui.CloseOverlay;
import calridor.ui.clickgui.Theme;
import calridor.ui.hud.CrosshairRenderer;
import calridor.ui.hud.HudManager;
import calridor.ui.hud.ProjectionUtil;
import calridor.util.ClientSecretCommands;
import calridor.util.EntityCache;
import calridor.util.FastMath;

@Mixin(class_329.class)
public class MixinInGameHud {

    // --- Module cache (populated lazily during render) ---
    private NoRender cachedNoRender;
    private GhostMode cachedGhostMode;
    private Angel cachedAngel;
    private ESP cachedESP;
    private PredictionBox cachedPredictionBox;
    private Visuals cachedVisuals;
    private AimRecorder cachedAimRecorder;
    private TargetInfoMod cachedTargetInfo;
    private CrosshairMod cachedCrosshair;
    private CrosshairRenderer crosshairRenderer;
    private ArrayListMod cachedArrayList;

    @Inject(method = "render", at = @At("TAIL"))
    private void onRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (CalridorClient.getInstance() == null || CalridorClient.getInstance().isDestructed()) return;
        CloseOverlay.render(context, tickCounter.method_60637(false));
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return;

        refreshCachedModules();

        boolean ghostOn = cachedGhostMode != null && cachedGhostMode.isEnabled();

        // 1. BACKGROUND LAYER (HUD modules, ArrayList, 2D module rendering)
        // Hidden when GhostMode is ON
        HudManager hud = CalridorClient.getInstance().getHudManager();
        ModuleManager mm = CalridorClient.getInstance().getModuleManager();
        if (!ghostOn) {
            hud.render(context, client.field_1772);
            if (cachedArrayList != null) cachedArrayList.render(context, client.field_1772);
            mm.onRender2D(context);
            renderAngel(context, client);
            renderESP(context, client);
            renderPrediction(context, client);
            renderAimRecorderBar(context);
        }

        // 2. VISUAL CUES (NameTags, ArmorHUD, TitleHUD)
        renderVisuals(context, client);
        NotificationRenderer.render(context);

        // 3. FOREGROUND LAYER (Ghost mode diagnostic modules)
        if (ghostOn) {
            if (cachedGhostMode.getSetting("showfps").asBoolean())
                hud.fpsCounter.render(context, client.field_1772);
            hud.targetInfo.render(context, client.field_1772);
            hud.keystrokes.render(context, client.field_1772);
        }

        // Custom Crosshair
        if (cachedCrosshair != null && cachedCrosshair.isEnabled() &&
                !ClientSecretCommands.shouldHideCrosshair()) {
            if (crosshairRenderer == null) crosshairRenderer = new CrosshairRenderer();
            crosshairRenderer.render(context, cachedCrosshair);
        }

        // Flash overlay
        float flashAlpha = ClientSecretCommands.getFlashAlpha();
        if (flashAlpha > 0) {
            int w = context.method_51421();
            int h = context.method_51443();
            int flashColor = (Math.round(flashAlpha * 255) << 24) | 0xFFFFFF;
            context.method_25294(0, 0, w, h, flashColor);
        }
    }

    private void refreshCachedModules() {
        ModuleManager mm = CalridorClient.getInstance().getModuleManager();
        if (mm == null) {
            return;
        }
        if (cachedGhostMode == null)   cachedGhostMode   = (GhostMode)   mm.getModule("GhostMode");
        if (cachedNoRender == null)    cachedNoRender    = (NoRender)    mm.getModule("NoRender");
        if (cachedESP == null)         cachedESP         = (ESP)         mm.getModule("ESP");
        if (cachedPredictionBox == null) cachedPredictionBox = (PredictionBox) mm.getModule("PredictionBox");
        if (cachedVisuals == null)     cachedVisuals     = (Visuals)     mm.getModule("Visuals");
        if (cachedAngel == null)       cachedAngel       = (Angel)        mm.getModule("Angel");
        if (cachedAimRecorder == null) cachedAimRecorder = (AimRecorder)  mm.getModule("AimRecorder");
        if (cachedTargetInfo == null) cachedTargetInfo = (TargetInfoMod) mm.getModule("TargetInfo");
        if (cachedCrosshair == null)  cachedCrosshair  = (CrosshairMod)  mm.getModule("Crosshair");
        if (cachedArrayList == null) cachedArrayList = (ArrayListMod) mm.getModule("ArrayList");
    }

    // ── ESP: world->screen projection box ─────────────────────────────

    private void renderESP(class_332 ctx, class_310 c) {
        if (cachedESP == null || !cachedESP.isEnabled() || !cachedESP.isSimpleMode()) return;
        float sh = c.method_22683().method_4502();
        float fov = (float) FastMath.toRadians(c.field_1690.method_41808().method_41753());
        float halfH = (float) FastMath.tan(fov / 2f);
        double invScale = sh / (2.0 * halfH);
        float tickDelta = c.method_61966().method_60637(false);

        // Reuse the pre-collected entity list
        for (var ce : EntityCache.getAll()) {
            if (!ce.isLiving) continue;
            var e = ce.entity;
            if (!cachedESP.shouldRenderFiltered(e) || !cachedESP.shouldRenderEntity(e) || !cachedESP.shouldRenderLegit(e)) continue;
            int color = cachedESP.getColorFor(e);
            class_238 box = e.method_5829();
            double h = box.method_17940(), w = box.method_17939() / 2;
            class_243 feet = e.method_30950(tickDelta);
            class_243 head = feet.method_1031(0, h, 0);
            if (!ProjectionUtil.worldToScreen(feet.field_1352, feet.field_1351, feet.field_1350, projTop)) continue;
            if (!ProjectionUtil.worldToScreen(head.field_1352, head.field_1351, head.field_1350, projBot)) continue;
            double scale = 1.0 / projTop[2];
            double boxW = w * scale * invScale;
            double boxH = h * scale * invScale;
            int ix = (int) (projBot[0] - boxW);
            int iy = (int) projBot[1];
            int iw = (int) (boxW * 2), ih = (int) boxH;
            if (iw < 4) iw = 4; if (ih < 4) ih = 4;
            // Axis-aligned box outline
            ctx.method_25294(ix, iy, ix + iw, iy + 1, color);
            ctx.method_25294(ix, iy + ih, ix + iw, iy + ih + 1, color);
            ctx.method_25294(ix, iy, ix + 1, iy + ih, color);
            ctx.method_25294(ix + iw, iy, ix + iw + 1, iy + ih + 1, color);
        }
    }

    // ── PredictionBox: ghost/echo box around predicted position ────

    private final double[] projTop = new double[3];
    private final double[] projBot = new double[3];

    private void renderPrediction(class_332 ctx, class_310 c) {
        if (cachedPredictionBox == null || !cachedPredictionBox.isEnabled()) return;
        float tickDelta = c.method_61966().method_60637(false);
        for (var ce : EntityCache.getAll()) {
            if (!ce.isLiving) continue;
            class_238 box = cachedPredictionBox.getPredictedBox(ce.entity, tickDelta);
            if (box == null) continue;
            // Project 2 corners
            boolean hasTop = ProjectionUtil.worldToScreen(box.field_1323, box.field_1325, box.field_1321, projTop);
            boolean hasBot = ProjectionUtil.worldToScreen(box.field_1320, box.field_1322, box.field_1324, projBot);
            if (!hasTop || !hasBot) continue;
            int x1 = (int) Math.min(projTop[0], projBot[0]);
            int y1 = (int) Math.min(projTop[1], projBot[1]);
            int x2 = (int) Math.max(projTop[0], projBot[0]);
            int y2 = (int) Math.max(projTop[1], projBot[1]);
            int color = 0xAA44FF44; // translucent green ghost
            ctx.method_25294(x1, y1, x2, y1 + 1, color);
            ctx.method_25294(x1, y2, x2, y2 + 1, color);
            ctx.method_25294(x1, y1, x1 + 1, y2, color);
            ctx.method_25294(x2, y1, x2 + 1, y2, color);
        }
    }

    private void renderVisuals(class_332 ctx, class_310 c) {
        if (cachedVisuals == null || !cachedVisuals.isEnabled()) return;
        if (cachedVisuals.getSetting("nametags").asBoolean()) renderNametags(ctx, c, cachedVisuals);
        if (cachedVisuals.getSetting("armor").asBoolean()) renderArmorHud(ctx, c);
        if (cachedVisuals.getSetting("title").asBoolean()) renderTitle(ctx, c, cachedVisuals);
    }

    private long lastPing;
    private String pingDelta = "";

    private void renderTitle(class_332 ctx, class_310 c, Visuals v) {
        class_327 tr = c.field_1772;
        int x = 4, y = 4;
        int mode = (int) v.getSetting("titlemode").value;
        boolean showVer = v.getSetting("version").asBoolean();
        boolean showIP = v.getSetting("showip").asBoolean();

        if (mode == 0) {
            // Minimal: just name + optional version
            ctx.method_25303(tr, "Calridor", x, y, DamageWarning.hudColor(Theme.current.accent.getRGB()));
            if (showVer)
                ctx.method_25303(tr, " v1.3.258", x + tr.method_1727("Calridor"), y, 0xFF666688);
        } else {
            // Full: FPS, ping delta, IP, tick
            int fps = c.method_47599();
            long ping = c.method_1562() != null && c.method_1562().method_2871(c.field_1724.method_5667()) != null
                    ? c.method_1562().method_2871(c.field_1724.method_5667()).method_2959() : 0L;
            int tick = c.field_1724.field_6012 % 20;

            if (c.field_1724.field_6012 % 20 == 0) {
                long diff = ping - lastPing;
                pingDelta = diff > 0 ? "+" + diff : String.valueOf(diff);
                lastPing = ping;
            }

            StringBuilder sb = new StringBuilder("Calridor");
            if (showVer) sb.append(" | v1.3.258");
            sb.append(" | ").append(fps).append(" FPS");
            sb.append(" | ").append(ping).append("ms");
            if (!pingDelta.isEmpty()) sb.append(" (").append(pingDelta).append(")");
            if (showIP && c.method_1558() != null) {
                sb.append(" | ").append(c.method_1558().field_3761);
            }
            sb.append(" | ").append(String.format("%02dt", tick));

            String line = sb.toString();
            int w = tr.method_1727(line);

            // Background + border (slightly taller for progress bars)
            ctx.method_25294(x - 2, y - 1, x + w + 4, y + 11, 0x90000000);

            // Progress bar: AimRecorder record-mode, or Focus (Combat HUD), or NoSlow, or border
            float focusProg = Focus.getCombatProgress();
            if (v.getSetting("recordBar").asBoolean() && cachedAimRecorder != null && cachedAimRecorder.isEnabled()) {
                float prog = cachedAimRecorder.getProgress();
                int barW = w + 6;
                ctx.method_25294(x - 2, y + 10, x - 2 + barW, y + 12, 0x80444444);
                int fillW = (int) (barW * prog);
                int barC = prog >= 1f ? 0xFF55FF55 : DamageWarning.hudColor(Theme.current.accent.getRGB());
                ctx.method_25294(x - 2, y + 10, x - 2 + fillW, y + 12, barC);
            } else if (focusProg > 0f) {
                int barW = w + 6;
                ctx.method_25294(x - 2, y + 10, x - 2 + barW, y + 12, 0x80444444);
                int fillW = (int) (barW * focusProg);
                ctx.method_25294(x - 2, y + 10, x - 2 + fillW, y + 12, DamageWarning.hudColor(Theme.current.accent.getRGB()));
            } else {
                NoSlow ns = NoSlow.getInstance();
                if (ns != null && ns.isEnabled() && ns.getSetting("render").asBoolean() && (int) ns.getSetting("mode").value != 0) {
                    int barW = w + 6;
                    ctx.method_25294(x - 2, y + 10, x - 2 + barW, y + 12, 0x80444444);
                    int fillW = (int) (barW * ns.getNoSlowBarProgress());
                    ctx.method_25294(x - 2, y + 10, x - 2 + fillW, y + 12, DamageWarning.hudColor(Theme.current.accent.getRGB()));
                } else {
                    ctx.method_25294(x - 2, y + 10, x + w + 4, y + 12, DamageWarning.hudColor(Theme.current.accent.getRGB()));
                }
            }

            ctx.method_25303(tr, line, x + 2, y + 1, DamageWarning.hudColor(Theme.current.accent.getRGB()));
        }
    }

    private void renderNametags(class_332 ctx, class_310 c, Visuals v) {
        boolean showHP = v.getSetting("healthbar").asBoolean();
        class_327 tr = c.field_1772;
        for (var ce : EntityCache.getAll()) {
            class_1297 e = ce.entity;
            if (!(e instanceof class_1309 le) || le == c.field_1724) continue;
            if (!le.method_5805() || Focus.isEntityHidden(e)) continue;
            class_238 box = e.method_5829();
            if (!ProjectionUtil.worldToScreen(e.method_23317(), box.field_1325 + 0.3, e.method_23321(), projTop)) continue;

            String name = le.method_5477().getString();
            float hp = le.method_6032(), maxHp = le.method_6063();

            int nw = tr.method_1727(name);
            int nx = (int) projTop[0] - nw / 2;
            int ny = (int) projTop[1];

            // Name
            ctx.method_25303(tr, name, nx, ny, 0xFFFFFFFF);

            // HP bar
            if (showHP) {
                int bw = 50, bh = 3;
                int bx = (int) projTop[0] - bw / 2;
                int by = ny + 11;
                ctx.method_25294(bx, by, bx + bw, by + bh, 0xFF333333);
                float frac = hp / maxHp;
                int fc = frac > 0.6 ? DamageWarning.hudColor(0xFF55FF55) : frac > 0.3 ? DamageWarning.hudColor(0xFFFFFF55) : DamageWarning.hudColor(0xFFFF5555);
                ctx.method_25294(bx, by, bx + (int) (bw * frac), by + bh, fc);
            }
        }
    }

    private void renderArmorHud(class_332 ctx, class_310 c) {
        if (c.field_1724 == null) return;
        class_1661 inv = c.field_1724.method_31548();
        int x = c.method_22683().method_4486() / 2 + 10;
        int y = c.method_22683().method_4502() - 55;
        for (int i = 0; i < 4; i++) {
            class_1799 stack = inv.method_5438(39 - i); // helmet=39, chest=38, legs=37, boots=36
            if (stack.method_7960()) continue;
            int dur = stack.method_7936() - stack.method_7919();
            int maxDur = stack.method_7936();
            float frac = maxDur > 0 ? (float) dur / maxDur : 1f;
            int color = frac > 0.6 ? DamageWarning.hudColor(Theme.current.positive) : frac > 0.3 ? DamageWarning.hudColor(0xFFFFFF55) : DamageWarning.hudColor(Theme.current.negative);
            // Simple thin line
            ctx.method_25294(x + i * 18, y, x + i * 18 + 16, y + 1, color);
        }
    }

    private void renderAngel(class_332 ctx, class_310 c) {
        if (cachedAngel == null || !cachedAngel.isEnabled() || !cachedAngel.getSetting("showhud").asBoolean()) return;
        float hd = cachedAngel.getHealthDiff();
        float reach = cachedAngel.getCurrentReach();
        int bt = cachedAngel.getBacktrackTicks();

        int hdc = hd > 0 ? DamageWarning.hudColor(0xFF55FF55) : hd < 0 ? DamageWarning.hudColor(0xFFFF5555) : DamageWarning.hudColor(0xFFAAAAAA);
        String hdStr = String.format("%+.1f", hd);
        String line = hdStr + "HP  |  R:" + String.format("%.1f", reach) + "  |  BT:" + bt;

        class_327 tr = c.field_1772;
        int x, y;
        // Default / fallback position
        x = (int) cachedAngel.getSetting("x").value;
        y = (int) cachedAngel.getSetting("y").value;

        if (cachedAngel.getSetting("abovetarget").asBoolean()) {
            // Above target info HUD
            if (cachedTargetInfo != null && cachedTargetInfo.isEnabled()) {
                x = (int) cachedTargetInfo.getSetting("x").value + 4;
                y = (int) cachedTargetInfo.getSetting("y").value - 11;
            }
        }

        int w = tr.method_1727(line);
        ctx.method_25294(x, y - 1, x + w + 4, y + 10, 0x90000000);
        ctx.method_25294(x, y + 9, x + w + 4, y + 10, DamageWarning.hudColor(0xFFAAAAAA));
        ctx.method_25303(tr, line, x + 2, y + 1, hdc);
    }

    // ── Crosshair hide ───────────────────────────────────────────────

    @Inject(method = "renderCrosshair", at = @At("HEAD"), cancellable = true)
    private void onRenderCrosshair(CallbackInfo ci) {
        if (cachedCrosshair != null && cachedCrosshair.isEnabled() &&
            cachedCrosshair.getSetting("hidevanilla").asBoolean()) {
            ci.cancel();
        }
    }

    // ── NoRender: misc overlays (fire, water, pumpkin, powder) ─────

    @Inject(method = "renderMiscOverlays", at = @At("HEAD"), cancellable = true)
    private void onRenderMiscOverlays(class_332 ctx, class_9779 tickCounter, CallbackInfo ci) {
        if (CalridorClient.getInstance().isDestructed()) return;
        if (cachedNoRender != null && cachedNoRender.isEnabled() &&
                (cachedNoRender.noFire() || cachedNoRender.noWater() || cachedNoRender.noPumpkin() || cachedNoRender.noPowder())) {
            ci.cancel();
        }
    }

    // ── NoRender: vignette ─────────────────────────────────────────

    @Inject(method = "renderVignetteOverlay", at = @At("HEAD"), cancellable = true)
    private void onRenderVignette(class_332 ctx, class_1297 entity, CallbackInfo ci) {
        if (CalridorClient.getInstance().isDestructed()) return;
        if (cachedNoRender != null && cachedNoRender.isEnabled() && cachedNoRender.noVignette()) {
            ci.cancel();
        }
    }

    // ── NoRender: spyglass overlay ─────────────────────────────────

    @Inject(method = "renderSpyglassOverlay", at = @At("HEAD"), cancellable = true)
    private void onRenderSpyglass(class_332 ctx, float scale, CallbackInfo ci) {
        if (CalridorClient.getInstance().isDestructed()) return;
        if (cachedNoRender != null && cachedNoRender.isEnabled() && cachedNoRender.noSpyglass()) {
            ci.cancel();
        }
    }

    // ── NoRender: portal overlay ───────────────────────────────────

    @Inject(method = "renderPortalOverlay", at = @At("HEAD"), cancellable = true)
    private void onRenderPortal(class_332 ctx, float darkness, CallbackInfo ci) {
        if (CalridorClient.getInstance().isDestructed()) return;
        if (cachedNoRender != null && cachedNoRender.isEnabled() && cachedNoRender.noPortal()) {
            ci.cancel();
        }
    }

    // ── NoRender: nausea overlay ───────────────────────────────────

    @Inject(method = "renderNauseaOverlay", at = @At("HEAD"), cancellable = true)
    private void onRenderNausea(class_332 ctx, float nausea, CallbackInfo ci) {
        if (CalridorClient.getInstance().isDestructed()) return;
        if (cachedNoRender != null && cachedNoRender.isEnabled() && cachedNoRender.noNausea()) {
            ci.cancel();
        }
    }

    // ── NoRender: sleep overlay ────────────────────────────────────

    @Inject(method = "renderSleepOverlay", at = @At("HEAD"), cancellable = true)
    private void onRenderSleep(class_332 ctx, class_9779 tickCounter, CallbackInfo ci) {
        if (CalridorClient.getInstance().isDestructed()) return;
        if (cachedNoRender != null && cachedNoRender.isEnabled() && cachedNoRender.noSleep()) {
            ci.cancel();
        }
    }

    // ── AimRecorder: progress bar ──

    private void renderAimRecorderBar(class_332 ctx) {
        if (cachedAimRecorder == null || !cachedAimRecorder.isEnabled()) return;
        cachedAimRecorder.renderBar(ctx);
    }
}
