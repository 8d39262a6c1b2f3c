/*
 * Injects into class_1799 so that five listed items are never removed through damage and take no
 * damage once worn out. At the head of damage, a stack whose method_7919 has reached method_7936
 * cancels the whole call and warns a player holder through ModMessages. Below that limit damage
 * runs, and if it reaches the decrement call the break callback still fires but decrement is
 * skipped. At that limit isDamaged is forced to return true.
 */
package com.example.netheriteeternal.mixin;

import com.example.netheriteeternal.ModMessages;

import java.util.function.Consumer;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {
    @Shadow
    public abstract boolean method_31574(class_1792 item);

    @Shadow
    public abstract int method_7919();

    @Shadow
    public abstract int method_7936();

    @Shadow
    public abstract boolean method_7963();

    /**
     * There is no null check because this is only called on the mixed-in stack itself.
     */
    private boolean isNetheriteTool(class_1799 stack) {
        return stack.method_31574(class_1802.field_22022) || stack.method_31574(class_1802.field_22024) ||
               stack.method_31574(class_1802.field_22025) || stack.method_31574(class_1802.field_22023) ||
               stack.method_31574(class_1802.field_22026);
    }

    @Inject(method = "damage(ILnet/minecraft/entity/LivingEntity;Ljava/util/function/Consumer;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;decrement(I)V"), cancellable = true)
    private void preventNetheriteBreaking(int amount, class_1309 entity,
                                         Consumer<class_1309> breakCallback, CallbackInfo ci) {
        class_1799 stack = (class_1799)(Object)this;
        // breakCallback still runs, so the caller's break handling happens, while cancelling
        // before decrement keeps the stack in place.
        if (isNetheriteTool(stack)) {
            // Ejecuta el callback de rotura
            breakCallback.accept(entity);
            
            // Evita que el ítem se rompa
            ci.cancel();
        }
    }

    @Inject(method = "isDamaged", at = @At("RETURN"), cancellable = true)
    private void fakeBrokenWhenZero(CallbackInfoReturnable<Boolean> cir) {
        class_1799 stack = (class_1799) (Object) this;
        if (isNetheriteTool(stack) && stack.method_7919() >= stack.method_7936()) {
            cir.setReturnValue(true);
        }
    }
    @Inject(
            method = "damage(ILnet/minecraft/entity/LivingEntity;Ljava/util/function/Consumer;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void blockNegativeDurability(int amount, class_1309 entity, Consumer<class_1309> breakCallback, CallbackInfo ci) {
        class_1799 stack = (class_1799)(Object)this;
        // This hook runs at HEAD, so a worn stack never reaches the decrement hook above.
        if (isNetheriteTool(stack) && stack.method_7919() >= stack.method_7936()) {
            if (entity instanceof class_1657 player) {
                // ModMessages limits the action-bar text to one per 20 counts of the player's
                // field_6012, so repeated damage calls do not flood it.
                ModMessages.warnOnceGeneric(player);
            }
            ci.cancel();
        }
    }

}
