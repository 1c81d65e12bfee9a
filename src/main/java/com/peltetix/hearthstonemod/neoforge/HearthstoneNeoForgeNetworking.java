/*
 * Connects shared casting sync to NeoForge networking: registerPayloads declares one
 * server-to-client payload, createBridge gives shared code a sender for it, and handleClientbound
 * applies each received payload on the client.
 */
package com.peltetix.hearthstonemod.neoforge;

import com.peltetix.hearthstonemod.client.HearthstoneClientCasting;
import com.peltetix.hearthstonemod.network.HearthstoneNetworkBridge;
import com.peltetix.hearthstonemod.network.SyncHearthstoneCastingPayload;

import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class HearthstoneNeoForgeNetworking {
    private HearthstoneNeoForgeNetworking() {
    }

    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // The string is the protocol version for these payloads; both sides must register the same
        // value.
        final PayloadRegistrar registrar = event.registrar("1");
        registrar.playToClient(
                SyncHearthstoneCastingPayload.TYPE,
                SyncHearthstoneCastingPayload.STREAM_CODEC,
                HearthstoneNeoForgeNetworking::handleClientbound);
    }

    private static void handleClientbound(SyncHearthstoneCastingPayload payload, IPayloadContext context) {
        // enqueueWork defers handling to the main client thread instead of the network thread the
        // payload arrives on.
        context.enqueueWork(() -> HearthstoneClientCasting.handleSync(payload));
    }

    public static HearthstoneNetworkBridge createBridge() {
        // Goes to the player and every client tracking them, tagged with the entity id so
        // receivers know whose cast it is.
        return (player, casting) -> PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                player,
                new SyncHearthstoneCastingPayload(player.getId(), casting));
    }
}
