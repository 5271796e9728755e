package calridor.ui.hud;

import net.minecraft.*;

import calridor.util.FastMath;

public class ProjectionUtil {
    // out: screen x, screen y, depth
    public static boolean worldToScreen(double x, double y, double z, double[] out) {
        class_310 c = class_310.method_1551();
        class_1657 p = c.field_1724;
        double yaw = FastMath.toRadians(p.method_36454()), pitch = FastMath.toRadians(p.method_36455());
        double dx = x - p.method_23317(), dy = y - p.method_23318() - p.method_5751(), dz = z - p.method_23321();
        double left = dx * Math.cos(yaw) + dz * Math.sin(yaw), ahead = dz * Math.cos(yaw) - dx * Math.sin(yaw);
        double depth = ahead * Math.cos(pitch) - dy * Math.sin(pitch), up = dy * Math.cos(pitch) + ahead * Math.sin(pitch);
        if (depth <= 0.05) return false;
        double h = c.method_22683().method_4502();
        double k = h / (2 * FastMath.tan(FastMath.toRadians(c.field_1690.method_41808().method_41753()) / 2)) / depth;
        out[0] = c.method_22683().method_4486() / 2.0 - left * k;
        out[1] = h / 2 - up * k;
        out[2] = depth;
        return true;
    }
}
