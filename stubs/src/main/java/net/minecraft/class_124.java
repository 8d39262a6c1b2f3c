package net.minecraft;

/** Stand-in for Minecraft's Formatting: red. */
public enum class_124 {
    field_1061("red");

    public final String color;

    class_124(String color) { this.color = color; }
}
