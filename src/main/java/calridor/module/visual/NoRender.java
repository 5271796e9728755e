package calridor.module.visual;

import calridor.module.Module;

public class NoRender extends Module {
    public NoRender() { super("NoRender", "fire=1 water=1 pumpkin=1 powder=1 vignette=1 spyglass=1 portal=1 nausea=1 sleep=1"); }

    private boolean no(String overlay) { return getSetting(overlay).asBoolean(); }

    public boolean noFire() { return no("fire"); }
    public boolean noWater() { return no("water"); }
    public boolean noPumpkin() { return no("pumpkin"); }
    public boolean noPowder() { return no("powder"); }
    public boolean noVignette() { return no("vignette"); }
    public boolean noSpyglass() { return no("spyglass"); }
    public boolean noPortal() { return no("portal"); }
    public boolean noNausea() { return no("nausea"); }
    public boolean noSleep() { return no("sleep"); }
}
