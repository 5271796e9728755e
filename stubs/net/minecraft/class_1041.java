// Stand-in for Minecraft's Window.
package net.minecraft;

public class class_1041 {
    public int width = 640, height = 360;
    public int method_4486() { return width; }
    public int method_4502() { return height; }
}
