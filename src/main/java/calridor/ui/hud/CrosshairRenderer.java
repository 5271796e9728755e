package calridor.ui.hud;

import net.minecraft.class_332;

import calridor.module.visual.CrosshairMod;

public class CrosshairRenderer {
    public void render(class_332 ctx, CrosshairMod mod) {
        int cx = ctx.method_51421() / 2, cy = ctx.method_51443() / 2, c = 0xFFFFFFFF;
        int s = (int) mod.getSetting("size").value, g = (int) mod.getSetting("gap").value;
        ctx.method_25294(cx - g - s, cy, cx - g, cy + 1, c);
        ctx.method_25294(cx + g + 1, cy, cx + g + 1 + s, cy + 1, c);
        ctx.method_25294(cx, cy - g - s, cx + 1, cy - g, c);
        ctx.method_25294(cx, cy + g + 1, cx + 1, cy + g + 1 + s, c);
    }
}
