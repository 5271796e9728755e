package calridor.ui.clickgui;

import net.minecraft.class_332;

public class CloseOverlay {
    private static long closedAt;

    public static void start() { closedAt = System.currentTimeMillis(); }

    public static void render(class_332 ctx, float tickDelta) {
        long t = System.currentTimeMillis() - closedAt;
        if (t >= 250) return;
        ctx.method_25294(0, 0, ctx.method_51421(), ctx.method_51443(), (int) (0x90 * (1 - t / 250f)) << 24);
    }
}
