package calridor.module.combat;

import net.minecraft.*;

import calridor.module.Module;
import calridor.util.EntityCache;

public class Angel extends Module {
    private class_1309 target;

    public Angel() { super("Angel", "showhud=1 x=4 y=30 abovetarget=1 backtrack=3"); }

    @Override
    public void onTick() { target = EntityCache.nearest(6); }

    public float getHealthDiff() { return target == null ? 0 : class_310.method_1551().field_1724.method_6032() - target.method_6032(); }
    public float getCurrentReach() { return target == null ? 0 : class_310.method_1551().field_1724.method_5739(target); }
    public int getBacktrackTicks() { return (int) getSetting("backtrack").value; }
}
