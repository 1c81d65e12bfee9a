/*
 * Registers the casting sync payload for server-to-client play and builds the bridge the common
 * code calls to broadcast a player's casting value. The bridge packs the player's method_5628
 * value and the casting value into a payload. It then sends that payload to each player tracking
 * that player and to the player.
 */
package com.peltetix.hearthstonemod.fabric;

import com.peltetix.hearthstonemod.network.HearthstoneNetworkBridge;
import com.peltetix.hearthstonemod.network.SyncHearthstoneCastingPayload;

import java.util.LinkedHashSet;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class HearthstoneFabricNetworking {
    private HearthstoneFabricNetworking() {
    }

    public static void registerCommon() {
        PayloadTypeRegistry.playS2C().register(SyncHearthstoneCastingPayload.TYPE, SyncHearthstoneCastingPayload.STREAM_CODEC);
    }

    public static HearthstoneNetworkBridge createBridge() {
        return (player, casting) -> {
            // One payload object is built per call and reused for every recipient.
            SyncHearthstoneCastingPayload payload = new SyncHearthstoneCastingPayload(player.method_5628(), casting);
            // Everyone tracking the player plus the player itself, each only once
            Set<class_3222> recipients = new LinkedHashSet<>(PlayerLookup.tracking(player));
            // LinkedHashSet keeps the trackers in lookup order and adds the player last, unless it
            // is already among them.
            recipients.add(player);
            recipients.forEach(serverPlayer -> ServerPlayNetworking.send(serverPlayer, payload));
        };
    }
}
