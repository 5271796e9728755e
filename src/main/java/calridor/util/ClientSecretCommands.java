package calridor.util;

import calridor.CalridorClient;
import calridor.module.Module;
import calridor.module.Setting;
import calridor.ui.NotificationRenderer;

public class ClientSecretCommands {
    private static boolean hideCrosshair;
    private static long flashAt;

    // true for a client command: it never goes to the server
    public static boolean handle(String line) {
        if (!line.startsWith(".")) return false;
        String[] a = line.substring(1).split(" ");
        CalridorClient client = CalridorClient.getInstance();
        Module m = a.length > 1 ? client.getModuleManager().getModule(a[1]) : null;
        Setting s = m != null && a.length > 3 ? m.getSetting(a[2]) : null;
        if (a[0].equals("toggle") && m != null) m.toggle();
        else if (a[0].equals("set") && s != null) s.value = Double.parseDouble(a[3]);
        else if (a[0].equals("crosshair")) hideCrosshair = !hideCrosshair;
        else if (a[0].equals("flash")) flashAt = System.currentTimeMillis();
        else if (a[0].equals("destruct")) client.selfDestruct();
        else NotificationRenderer.post("Unknown: " + line);
        return true;
    }

    public static boolean shouldHideCrosshair() { return hideCrosshair; }

    public static float getFlashAlpha() { return Math.max(0, 1 - (System.currentTimeMillis() - flashAt) / 1000f); }
}
