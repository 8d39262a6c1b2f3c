package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

/** Stand-in for the game: a player holding ITEM at DAMAGE does each ACTION, one tick each. */
public class Game {
    public static void main(String[] args) throws Exception {
        class_1657 player = new class_1657();
        for (var field : class_1802.class.getFields()) {
            class_1792 item = (class_1792) field.get(null);
            if (item.name().equals(args[0])) player.stack = new class_1799(item);
        }
        class_1799 stack = player.stack;
        stack.method_7974(Integer.parseInt(args[1]));
        for (int i = 2; i < args.length; i++, player.field_6012++) {
            class_1268 hand = class_1268.field_5808;
            class_1269 result = switch (args[i]) {
                case "mine" -> AttackBlockCallback.EVENT.invoker().interact(player, null, hand, null, null);
                case "attack" -> AttackEntityCallback.EVENT.invoker().interact(player, null, hand, null, null);
                default -> class_1269.field_5811;
            };
            boolean pass = result == class_1269.field_5811;
            if (pass) stack.method_7970(1, player, p -> System.out.println(args[0] + " broke"));
            System.out.printf("%s %s %d %s %d/%d%s%n", args[i], pass ? "PASS" : "FAIL",
                    stack.method_7947(), args[0], stack.method_7919(), stack.method_7936(), stack.method_7986() ? " damaged" : "");
        }
    }
}
