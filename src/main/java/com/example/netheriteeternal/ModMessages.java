package com.example.netheriteeternal;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2561;

/**
 * Holds only static helpers for messages shown to the player; the generic key is shared by every
 * caller.
 */
public final class ModMessages {

    // Key genérica (una sola para todo)
    private static final String UNUSABLE_GENERIC_KEY = "message.netheriteeternal.tool_broken";
    private static final Map<class_1657, Integer> LAST_WARN_AGE = new WeakHashMap<>();

    /**
     * Envía el mensaje genérico 1 vez por segundo como máximo.
     */
    public static void warnOnceGeneric(class_1657 player) {
        // Mostrar una vez por segundo (20 ticks)
        if (LAST_WARN_AGE.getOrDefault(player, -20) <= player.field_6012 - 20) {
            LAST_WARN_AGE.put(player, player.field_6012);
            player.method_7353(
                class_2561.method_43471(UNUSABLE_GENERIC_KEY)
                    .method_27692(class_124.field_1061),
                true // overlay en ActionBar
            );
        }
    }
}
