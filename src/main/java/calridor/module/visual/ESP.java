package calridor.module.visual;

import net.minecraft.*;

import calridor.module.Module;
import calridor.module.misc.Focus;

public class ESP extends Module {
    public ESP() { super("ESP", "mode=0 players=1 mobs=1 legit=0 range=64"); }

    public boolean isSimpleMode() { return (int) getSetting("mode").value == 0; }

    public boolean shouldRenderFiltered(class_1297 e) { return getSetting(e instanceof class_1657 ? "players" : "mobs").asBoolean(); }

    public boolean shouldRenderEntity(class_1297 e) {
        return e != class_310.method_1551().field_1724 && e.method_5805() && !Focus.isEntityHidden(e);
    }

    public boolean shouldRenderLegit(class_1297 e) {
        return !getSetting("legit").asBoolean() || class_310.method_1551().field_1724.method_5739(e) <= getSetting("range").value;
    }

    public int getColorFor(class_1297 e) { return e instanceof class_1657 ? 0xFFFF5555 : 0xFF55FFFF; }
}
