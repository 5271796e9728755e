package calridor.module.visual;

import java.util.Comparator;

import net.minecraft.*;

import calridor.CalridorClient;
import calridor.module.Module;
import calridor.ui.clickgui.Theme;

public class ArrayListMod extends Module {
    public ArrayListMod() { super("ArrayList", ""); }

    public void render(class_332 ctx, class_327 tr) {
        if (!isEnabled()) return;
        int y = 2;
        for (Module m : CalridorClient.getInstance().getModuleManager().getModules().stream().filter(Module::isEnabled)
                .sorted(Comparator.comparingInt((Module m) -> -tr.method_1727(m.getName()))).toList()) {
            ctx.method_25303(tr, m.getName(), ctx.method_51421() - tr.method_1727(m.getName()) - 2, y, DamageWarning.hudColor(Theme.current.accent.getRGB()));
            y += 10;
        }
    }
}
