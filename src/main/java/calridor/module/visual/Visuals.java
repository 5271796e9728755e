package calridor.module.visual;

import calridor.module.Module;

public class Visuals extends Module {
    public Visuals() { super("Visuals", "nametags=1 armor=1 title=1 titlemode=1 version=1 showip=1 recordBar=1 healthbar=1"); }
}
