package calridor.module.misc;

import calridor.module.Module;

public class GhostMode extends Module {
    public GhostMode() { super("GhostMode", "showfps=1"); }
}
