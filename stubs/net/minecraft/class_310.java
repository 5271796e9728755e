// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_1657 field_1724;
    public class_638 field_1687;
    public class_327 field_1772 = new class_327();
    public class_315 field_1690 = new class_315();
    public class_1041 window = new class_1041();
    public class_9779 tickCounter = new class_9779();
    public class_634 networkHandler = new class_634();
    public class_642 serverEntry;
    public int fps;

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
    public class_9779 method_61966() { return tickCounter; }
    public int method_47599() { return fps; }
    public class_634 method_1562() { return networkHandler; }
    public class_642 method_1558() { return serverEntry; }
    /**
     * Only ticks each world entity and throws without a world; Minecraft's tick does far more.
     */
    public void method_1574() { field_1687.entities.forEach(class_1297::method_5773); }
}
