package calridor.module.visual;

import net.minecraft.*;

import calridor.module.Module;

public class PredictionBox extends Module {
    public PredictionBox() { super("PredictionBox", ""); }

    public class_238 getPredictedBox(class_1297 e, float tickDelta) {
        class_243 v = e.method_18798();
        if (e == class_310.method_1551().field_1724 || (v.field_1352 == 0 && v.field_1351 == 0 && v.field_1350 == 0)) return null;
        double t = 5 + tickDelta;
        return e.method_5829().method_989(v.field_1352 * t, v.field_1351 * t, v.field_1350 * t);
    }
}
