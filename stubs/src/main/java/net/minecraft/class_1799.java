package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's ItemStack: an item, a count and the damage taken. */
public class class_1799 {
    private final class_1792 item;
    private int count = 1;
    private int damage;

    public class_1799(class_1792 item) { this.item = item; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public int method_7919() { return damage; }
    public int method_7936() { return item.maxDamage(); }
    public boolean method_7963() { return item.maxDamage() > 0; }
    public boolean method_7986() { return damage > 0; }
    public void method_7974(int damage) { this.damage = damage; }
    public int method_7947() { return count; }
    public void method_7934(int amount) { count -= amount; }

    /** At the max damage the stack is used up and the break callback runs. */
    public <T extends class_1309> void method_7970(int amount, T entity, Consumer<T> breakCallback) {
        if (!method_7963()) return;
        damage += amount;
        if (damage >= method_7936()) {
            method_7934(1);
            breakCallback.accept(entity);
            damage = 0;
        }
    }
}
