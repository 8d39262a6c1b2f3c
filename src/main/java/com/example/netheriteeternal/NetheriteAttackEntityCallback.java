/*
 * Does the same as the block-attack listener, but for entity attacks. A Fabric
 * AttackEntityCallback listener reads the stack in the attacking hand. For one of five listed
 * items at or past its method_7936 limit, it sends a red action-bar message keyed attack_blocked
 * and returns class_1269.field_5814; every other case returns field_5811. The helpers copy those
 * in NetheriteAttackBlockCallback and ItemStackMixin, so a change to the item list must be made in
 * all three.
 */
package com.example.netheriteeternal;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;

public final class NetheriteAttackEntityCallback {

    public static void register() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            class_1799 stack = player.method_5998(hand);

            if (isNetheriteTool(stack) && isBrokenNetherite(stack)) {
                // Cancel the attack
                player.method_7353(
                        class_2561.method_43471("message.netherite_eternal.attack_blocked").method_27692(class_124.field_1061),
                        true
                );
                return class_1269.field_5814;
            }

            return class_1269.field_5811;
        });
    }

    /**
     * A stack for which method_7963 is false never counts, whatever the two numbers are.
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
