package calridor.ui.clickgui;

import java.awt.Color;

public class Theme {
    public static Theme current = new Theme();

    public Color accent = new Color(0x8866FF);
    public int positive = 0xFF55FF55, negative = 0xFFFF5555;
}
