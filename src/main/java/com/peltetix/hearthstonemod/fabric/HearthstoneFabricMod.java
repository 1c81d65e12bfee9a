/*
 * Common entry point that runs the shared bootstrap with the config directory and a Fabric network
 * bridge, then registers content, server events and the sync payload type, in that order.
 */
package com.peltetix.hearthstonemod.fabric;

import com.peltetix.hearthstonemod.HearthstoneCommon;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public final class HearthstoneFabricMod implements ModInitializer {
    @Override
    public void onInitialize() {
        HearthstoneCommon.bootstrap(FabricLoader.getInstance().getConfigDir(), HearthstoneFabricNetworking.createBridge());
        HearthstoneFabricRegistries.register();
        HearthstoneFabricEvents.registerCommon();
        HearthstoneFabricNetworking.registerCommon();
    }
}
