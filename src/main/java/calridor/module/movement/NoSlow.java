package calridor.module.movement;

import net.minecraft.*;

import calridor.module.Module;

public class NoSlow extends Module {
    private static NoSlow instance;

    public NoSlow() { super("NoSlow", "render=1 mode=1"); instance = this; }

    public static NoSlow getInstance() { return instance; }

    public float getNoSlowBarProgress() {
        class_1657 p = class_310.method_1551().field_1724;
        int used = p.method_6048(), total = used + p.method_6014();
        return total == 0 ? 0 : (float) used / total;
    }
}
