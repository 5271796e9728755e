package calridor.util;

public class FastMath {
    public static double toRadians(double degrees) { return Math.toRadians(degrees); }
    public static double tan(double radians) { return Math.tan(radians); }
}
