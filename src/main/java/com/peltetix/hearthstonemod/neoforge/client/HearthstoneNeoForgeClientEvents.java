/*
 * Clears HearthstoneClientCasting when the local player logs out, so nothing it holds carries into
 * the next session.
 */
package com.peltetix.hearthstonemod.neoforge.client;

import com.peltetix.hearthstonemod.client.HearthstoneClientCasting;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

public final class HearthstoneNeoForgeClientEvents {
    @SubscribeEvent
    public void onClientLoggedOut(ClientPlayerNetworkEvent.LoggingOut event) {
        HearthstoneClientCasting.clear();
    }
}
