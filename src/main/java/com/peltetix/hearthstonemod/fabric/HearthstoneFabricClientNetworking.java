/*
 * Routes incoming casting sync payloads to the client casting handler; the payload type also has
 * to be registered for server-to-client play, which HearthstoneFabricNetworking.registerCommon
 * does.
 */
package com.peltetix.hearthstonemod.fabric;

import com.peltetix.hearthstonemod.client.HearthstoneClientCasting;
import com.peltetix.hearthstonemod.network.SyncHearthstoneCastingPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public final class HearthstoneFabricClientNetworking {
    private HearthstoneFabricClientNetworking() {
    }

    public static void register() {
        // The context argument is not used; each payload is handed as it is to handleSync.
        ClientPlayNetworking.registerGlobalReceiver(SyncHearthstoneCastingPayload.TYPE, (payload, context) ->
                HearthstoneClientCasting.handleSync(payload));
    }
}
