package calridor;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;

import calridor.module.Module;
import calridor.module.ModuleManager;
import calridor.ui.hud.HudManager;
import calridor.util.EntityCache;

public class CalridorClient implements ClientModInitializer {
    private static CalridorClient instance;
    private ModuleManager moduleManager;
    private HudManager hudManager;
    private boolean destructed;

    @Override
    public void onInitializeClient() {
        moduleManager = new ModuleManager();
        hudManager = new HudManager();
        instance = this;
    }

    public static CalridorClient getInstance() { return instance; }
    public ModuleManager getModuleManager() { return moduleManager; }
    public HudManager getHudManager() { return hudManager; }
    public boolean isDestructed() { return destructed; }

    public void selfDestruct() {
        for (Module m : moduleManager.getModules()) if (m.isEnabled()) m.toggle();
        destructed = true;
    }

    public void onTick() {
        if (destructed || class_310.method_1551().field_1687 == null) return;
        EntityCache.update(class_310.method_1551().field_1687);
        moduleManager.onTick();
    }
}
