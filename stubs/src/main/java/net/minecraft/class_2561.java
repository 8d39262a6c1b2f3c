package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's Text: a translation key in the loaded language, with its colour. */
public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private String color = "";

    private class_2561(String key) { this.key = key; }
    public static class_2561 method_43471(String key) { return new class_2561(key); }

    public class_2561 method_27692(class_124 formatting) {
        color = formatting.color + ": ";
        return this;
    }

    @Override
    public String toString() { return color + LANGUAGE.getOrDefault(key, key); }
}
