// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20, maxHealth = 20;
    public int field_6235, itemUseTime, itemUseTimeLeft;

    public class_1309(String name, double x, double y, double z) { super(name, x, y, z); }
    /**
     * Plain field; Minecraft reads tracked entity data.
     */
    public float method_6032() { return health; }
    public float method_6063() { return maxHealth; }
    public int method_6048() { return itemUseTime; }
    public int method_6014() { return itemUseTimeLeft; }
}
