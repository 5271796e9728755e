package calridor.module.visual;

import calridor.module.Module;

public class TargetInfoMod extends Module {
    public TargetInfoMod() { super("TargetInfo", "x=4 y=60"); }
}
