package calridor.ui.hud;

import net.minecraft.*;

import calridor.CalridorClient;
import calridor.module.Module;
import calridor.util.EntityCache;

public class HudManager {
    public interface Element { void render(class_332 ctx, class_327 tr); }

    public final Element fpsCounter = (ctx, tr) -> ctx.method_25303(tr, class_310.method_1551().method_47599() + " FPS", 4, 18, 0xFFFFFFFF);

    public final Element targetInfo = (ctx, tr) -> {
        class_1309 t = EntityCache.nearest(Double.MAX_VALUE);
        if (t == null) return;
        Module m = CalridorClient.getInstance().getModuleManager().getModule("TargetInfo");
        int x = (int) m.getSetting("x").value, y = (int) m.getSetting("y").value;
        String line = t.method_5477().getString() + String.format("  %.1f/%.1f HP", t.method_6032(), t.method_6063());
        ctx.method_25294(x, y, x + tr.method_1727(line) + 4, y + 12, 0x90000000);
        ctx.method_25303(tr, line, x + 2, y + 2, 0xFFFFFFFF);
    };

    public final Element keystrokes = (ctx, tr) -> {
        class_315 o = class_310.method_1551().field_1690;
        class_304[] keys = {o.field_1894, o.field_1913, o.field_1881, o.field_1849};
        for (int i = 0; i < 4; i++) {
            int x = 4 + 12 * (i == 0 ? 1 : i - 1), y = ctx.method_51443() - (i == 0 ? 28 : 16);
            ctx.method_25294(x, y, x + 11, y + 11, keys[i].method_1434() ? 0xC0FFFFFF : 0x80000000);
            ctx.method_25303(tr, "WASD".substring(i, i + 1), x + 3, y + 2, 0xFFFFFFFF);
        }
    };

    public void render(class_332 ctx, class_327 tr) {
        fpsCounter.render(ctx, tr);
        if (CalridorClient.getInstance().getModuleManager().getModule("TargetInfo").isEnabled()) targetInfo.render(ctx, tr);
        keystrokes.render(ctx, tr);
    }
}
