/*
 * Client entry point that runs the shared client bootstrap first, then registers the disconnect
 * listener and the receiver for casting sync payloads.
 */
package com.peltetix.hearthstonemod.fabric;

import com.peltetix.hearthstonemod.client.HearthstoneClientCommon;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class HearthstoneFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        HearthstoneClientCommon.bootstrap();
        HearthstoneFabricClientEvents.register();
        HearthstoneFabricClientNetworking.register();
    }
}
