package net.minecraft;

/** Stand-in for Minecraft's ActionResult: PASS and FAIL. */
public enum class_1269 { field_5811, field_5814 }
