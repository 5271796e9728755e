// Stand-in for Minecraft's Entity: no interpolation between ticks.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public class_243 pos, velocity = new class_243(0, 0, 0);
    public float width = 0.6f, height = 1.8f, yaw, pitch;
    public class_2561 name;
    public boolean alive = true;
    public UUID uuid = UUID.randomUUID();
    public int field_6012;

    public class_1297(String name, double x, double y, double z) { this.name = new class_2561(name); pos = new class_243(x, y, z); }
    public class_238 method_5829() { return new class_238(pos.field_1352 - width / 2, pos.field_1351, pos.field_1350 - width / 2, pos.field_1352 + width / 2, pos.field_1351 + height, pos.field_1350 + width / 2); }
    public class_243 method_30950(float delta) { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_18798() { return velocity; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public float method_5751() { return height * 0.85f; }
    public float method_5739(class_1297 o) { return (float) Math.hypot(o.pos.field_1352 - pos.field_1352, Math.hypot(o.pos.field_1351 - pos.field_1351, o.pos.field_1350 - pos.field_1350)); }
    public class_2561 method_5477() { return name; }
    public boolean method_5805() { return alive; }
    public UUID method_5667() { return uuid; }
    public void method_5773() { pos = pos.method_1031(velocity.field_1352, velocity.field_1351, velocity.field_1350); field_6012++; }
}
