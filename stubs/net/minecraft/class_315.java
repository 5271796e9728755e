// Stand-in for Minecraft's GameOptions.
package net.minecraft;

public class class_315 {
    public class_7172<Integer> fov = new class_7172<>(70);
    public class_304 field_1894 = new class_304(), field_1913 = new class_304(), field_1881 = new class_304(), field_1849 = new class_304();
    public class_7172<Integer> method_41808() { return fov; }
}
