package calridor.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

public class EntityCache {
    public static class Entry {
        public final class_1297 entity;
        public final boolean isLiving;

        Entry(class_1297 entity) { this.entity = entity; isLiving = entity instanceof class_1309; }
    }

    private static List<Entry> entries = List.of();

    public static void update(class_638 world) {
        List<Entry> list = new ArrayList<>();
        for (class_1297 e : world.method_18112()) list.add(new Entry(e));
        entries = list;
    }

    public static List<Entry> getAll() { return entries; }

    public static class_1309 nearest(double range) {
        class_1657 p = class_310.method_1551().field_1724;
        class_1309 best = null;
        float bestDistance = 0;
        for (Entry e : entries) {
            if (!e.isLiving || e.entity == p || !e.entity.method_5805()) continue;
            float d = p.method_5739(e.entity);
            if (d <= range && (best == null || d < bestDistance)) { best = (class_1309) e.entity; bestDistance = d; }
        }
        return best;
    }
}
