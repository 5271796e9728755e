// Stand-in for Minecraft's DrawContext: paints into a BufferedImage and keeps a record of each fill and text.
package net.minecraft;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final BufferedImage image;
    public final List<String> record = new ArrayList<>();
    private final Graphics2D g;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.setColor(Color.DARK_GRAY);
        g.fillRect(0, 0, width, height);
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
    }
    public int method_51421() { return image.getWidth(); }
    public int method_51443() { return image.getHeight(); }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record.add(String.format("fill %d %d %d %d %08X", x1, y1, x2, y2, color));
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public int method_25303(class_327 tr, String text, int x, int y, int color) {
        record.add(String.format("text %d %d %08X %s", x, y, color, text));
        g.setColor(new Color(color, true));
        // Uses an AWT font, not tr; the 8 moves Minecraft's top-edge y down to AWT's baseline.
        g.drawString(text, x, y + 8);
        return x + tr.method_1727(text);
    }
}
