package calridor.module.visual;

import net.minecraft.*;

import calridor.module.Module;

public class DamageWarning extends Module {
    private static DamageWarning instance;

    public DamageWarning() { super("DamageWarning", ""); instance = this; }

    private static boolean justHurt() {
        return instance != null && instance.isEnabled() && class_310.method_1551().field_1724.field_6235 > 0;
    }

    public static int hudColor(int color) { return justHurt() ? 0xFFFF5555 : color; }

    @Override
    public void onRender2D(class_332 ctx) {
        if (!justHurt()) return;
        int w = ctx.method_51421(), h = ctx.method_51443(), c = 0x80FF0000;
        ctx.method_25294(0, 0, w, 3, c);
        ctx.method_25294(0, h - 3, w, h, c);
        ctx.method_25294(0, 3, 3, h - 3, c);
        ctx.method_25294(w - 3, 3, w, h - 3, c);
    }
}
