package calridor.module.misc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

import calridor.module.Module;
import calridor.module.visual.DamageWarning;
import calridor.ui.clickgui.Theme;

public class AimRecorder extends Module {
    private final List<float[]> samples = new ArrayList<>();

    public AimRecorder() { super("AimRecorder", ""); }

    @Override
    public void onTick() {
        class_1657 p = class_310.method_1551().field_1724;
        if (samples.size() < 100) samples.add(new float[] {p.method_36454(), p.method_36455()});
    }

    public float getProgress() { return (float) samples.size() / 100; }

    public void renderBar(class_332 ctx) {
        int x = ctx.method_51421() / 2 - 50, y = ctx.method_51443() - 40;
        ctx.method_25294(x, y, x + 100, y + 3, 0x80444444);
        ctx.method_25294(x, y, x + (int) (100 * getProgress()), y + 3, DamageWarning.hudColor(Theme.current.accent.getRGB()));
    }
}
