// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 {
    public class_1799[] slots = new class_1799[41];
    { java.util.Arrays.setAll(slots, i -> new class_1799(0, 0, 0)); }
    /**
     * A slot past the end throws here; Minecraft gives the empty stack.
     */
    public class_1799 method_5438(int slot) { return slots[slot]; }
}
