/*
 * Clears client-side casting state whenever the client leaves a play connection, so casting state
 * from one session does not carry into the next.
 */
package com.peltetix.hearthstonemod.fabric;

import com.peltetix.hearthstonemod.client.HearthstoneClientCasting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

@Environment(EnvType.CLIENT)
public final class HearthstoneFabricClientEvents {
    private HearthstoneFabricClientEvents() {
    }

    /**
     * Each call adds another listener to the event, so this is meant to run once during client
     * initialization.
     */
    public static void register() {
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) ->
                HearthstoneClientCasting.clear());
    }
}
