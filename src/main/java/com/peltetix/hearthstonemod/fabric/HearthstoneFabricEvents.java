/*
 * Hooks the server-side casting logic into three Fabric events. At the end of every server tick,
 * each entry from method_3760().method_14571() is ticked. Damage taken by a class_3222 entity asks
 * its cast to stop, and a disconnect clears the leaving connection's casting state.
 */
package com.peltetix.hearthstonemod.fabric;

import com.peltetix.hearthstonemod.HearthstoneCasting;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

public final class HearthstoneFabricEvents {
    private HearthstoneFabricEvents() {
    }

    public static void registerCommon() {
        ServerTickEvents.END_SERVER_TICK.register(server -> server.method_3760().method_14571().forEach(HearthstoneCasting::tick));
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamageTaken, damageTaken, blocked) -> {
            // Only class_3222 entities are handled and other living entities are ignored; the
            // damage amounts and the blocked flag are not checked, so any damage that gets through
            // requests a stop.
            if (entity instanceof class_3222 player) {
                HearthstoneCasting.requestStop(player);
            }
        });
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> HearthstoneCasting.clear(handler.field_14140));
    }
}
