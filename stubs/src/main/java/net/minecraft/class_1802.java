package net.minecraft;

/** Stand-in for Minecraft's Items: the five netherite tools and one ordinary tool. */
public class class_1802 {
    public static final class_1792 field_22022 = new class_1792("netherite_sword", 2031),
            field_22023 = new class_1792("netherite_shovel", 2031),
            field_22024 = new class_1792("netherite_pickaxe", 2031),
            field_22025 = new class_1792("netherite_axe", 2031),
            field_22026 = new class_1792("netherite_hoe", 2031),
            field_8377 = new class_1792("diamond_pickaxe", 1561);
}
