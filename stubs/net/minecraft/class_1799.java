// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public int count, maxDamage, damage;
    public class_1799(int count, int maxDamage, int damage) { this.count = count; this.maxDamage = maxDamage; this.damage = damage; }
    /**
     * Only zero is empty here; Minecraft also treats air and negative counts as empty.
     */
    public boolean method_7960() { return count == 0; }
    public int method_7936() { return maxDamage; }
    public int method_7919() { return damage; }
}
