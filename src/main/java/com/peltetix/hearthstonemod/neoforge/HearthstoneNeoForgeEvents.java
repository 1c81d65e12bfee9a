/*
 * Forwards NeoForge events to HearthstoneCasting: each post-tick and each incoming damage of a
 * ServerPlayer, plus each logout, hands that player to one static HearthstoneCasting method.
 */
package com.peltetix.hearthstonemod.neoforge;

import com.peltetix.hearthstonemod.HearthstoneCasting;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public final class HearthstoneNeoForgeEvents {
    @SubscribeEvent
    public void onPlayerTick(PlayerTickEvent.Post event) {
        // The instanceof check skips client-side player instances, so the casting tick only runs
        // for server players.
        if (event.getEntity() instanceof ServerPlayer player) {
            HearthstoneCasting.tick(player);
        }
    }

    @SubscribeEvent
    public void onPlayerDamaged(LivingIncomingDamageEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            HearthstoneCasting.requestStop(player);
        }
    }

    @SubscribeEvent
    public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        HearthstoneCasting.clear(event.getEntity());
    }
}
