package net.minecraft;

/** Stand-in for Minecraft's LivingEntity: its age in ticks. */
public class class_1309 {
    public int field_6012;
}
