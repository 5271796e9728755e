package calridor.module;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_332;

import calridor.module.combat.Angel;
import calridor.module.misc.AimRecorder;
import calridor.module.misc.Focus;
import calridor.module.misc.GhostMode;
import calridor.module.movement.NoSlow;
import calridor.module.visual.*;

public class ModuleManager {
    private final Map<String, Module> modules = new LinkedHashMap<>();

    public ModuleManager() {
        for (Module m : List.of(new GhostMode(), new NoRender(), new ESP(), new PredictionBox(), new Visuals(), new Angel(), new AimRecorder(),
                new TargetInfoMod(), new CrosshairMod(), new ArrayListMod(), new Focus(), new NoSlow(), new DamageWarning()))
            modules.put(m.getName(), m);
    }

    public Module getModule(String name) { return modules.get(name); }
    public Collection<Module> getModules() { return modules.values(); }

    public void onTick() {
        for (Module m : modules.values()) if (m.isEnabled()) m.onTick();
    }

    public void onRender2D(class_332 ctx) {
        for (Module m : modules.values()) if (m.isEnabled()) m.onRender2D(ctx);
    }
}
