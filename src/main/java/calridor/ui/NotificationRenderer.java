package calridor.ui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

public class NotificationRenderer {
    private record Note(String text, long time) {}
    private static final List<Note> notes = new ArrayList<>();

    public static void post(String text) { notes.add(new Note(text, System.currentTimeMillis())); }

    public static void render(class_332 ctx) {
        notes.removeIf(n -> System.currentTimeMillis() - n.time > 3000);
        class_327 tr = class_310.method_1551().field_1772;
        int y = ctx.method_51443() - 14;
        for (int i = notes.size() - 1; i >= 0; i--, y -= 12) {
            String t = notes.get(i).text;
            ctx.method_25303(tr, t, ctx.method_51421() - tr.method_1727(t) - 4, y, 0xFFFFFFFF);
        }
    }
}
