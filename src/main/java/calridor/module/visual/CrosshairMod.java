package calridor.module.visual;

import calridor.module.Module;

public class CrosshairMod extends Module {
    public CrosshairMod() { super("Crosshair", "hidevanilla=1 size=4 gap=2"); }
}
