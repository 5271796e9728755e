package calridor.module.misc;

import net.minecraft.*;

import calridor.module.Module;
import calridor.util.EntityCache;

public class Focus extends Module {
    private static Focus instance;
    private class_1309 focus;
    private int lastHurt = Integer.MIN_VALUE / 2;

    public Focus() { super("Focus", ""); instance = this; }

    @Override
    public void onTick() {
        focus = EntityCache.nearest(Double.MAX_VALUE);
        if (focus != null && focus.field_6235 > 0) lastHurt = class_310.method_1551().field_1724.field_6012;
    }

    public static boolean isEntityHidden(class_1297 e) {
        return instance != null && instance.isEnabled() && instance.focus != null && e != instance.focus
                && e instanceof class_1309 && e != class_310.method_1551().field_1724;
    }

    public static float getCombatProgress() {
        if (instance == null || !instance.isEnabled()) return 0;
        return Math.max(0, 1 - (class_310.method_1551().field_1724.field_6012 - instance.lastHurt) / 60f);
    }
}
