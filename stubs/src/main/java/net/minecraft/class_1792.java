package net.minecraft;

/** Stand-in for Minecraft's Item: a name and a max damage (0: it takes no damage). */
public record class_1792(String name, int maxDamage) {}
