package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;

/** Stand-in for Fabric API's AttackBlockCallback: fired when a player hits a block. */
public interface AttackBlockCallback {
    Event<AttackBlockCallback> EVENT = new Event<>(AttackBlockCallback.class);

    class_1269 interact(class_1657 player, Object world, class_1268 hand, Object pos, Object direction);
}
