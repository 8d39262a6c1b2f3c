/*
 * Registers a Fabric AttackBlockCallback listener that reads the stack in the attacking hand. For
 * one of five listed items whose method_7919 has reached method_7936, it sends a red action-bar
 * message and returns class_1269.field_5814 instead of field_5811. NetheriteEternalMain calls
 * register once at startup.
 */
package com.example.netheriteeternal;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;

/**
 * Listens for block attacks, so it stops mining with a fully worn netherite tool.
 */
public final class NetheriteAttackBlockCallback {

    public static void register() {
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            class_1799 stack = player.method_5998(hand);

            // Both checks must pass, so an unlisted item, or one for which method_7963 is false,
            // always falls through to field_5811.
            if (isNetheriteTool(stack) && isBrokenNetherite(stack)) {
                // Cancel the block attack
                player.method_7353(
                        class_2561.method_43471("message.netherite_eternal.mine_blocked").method_27692(class_124.field_1061),
                        true
                );
                return class_1269.field_5814;
            }

            return class_1269.field_5811;
        });
    }

    /**
     * Null gives false; otherwise the result is true only when method_7963 holds and method_7919
     * is at least method_7936, e.g. 10 of 10 passes while 9 of 10 does not.
     */
    private static boolean isBrokenNetherite(class_1799 stack) {
        if (stack == null) return false;
        if (!stack.method_7963()) return false;
        return stack.method_7919() >= stack.method_7936();
    }

    private static boolean isNetheriteTool(class_1799 stack) {
        return stack != null && (
                stack.method_31574(class_1802.field_22022)
                        || stack.method_31574(class_1802.field_22024)
                        || stack.method_31574(class_1802.field_22025)
                        || stack.method_31574(class_1802.field_22023)
                        || stack.method_31574(class_1802.field_22026)
        );
    }
}
