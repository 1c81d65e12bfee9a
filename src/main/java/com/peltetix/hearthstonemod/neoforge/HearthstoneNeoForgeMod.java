/*
 * Entry point on both sides: bootstraps shared code, then attaches registries, creative-tab and
 * payload listeners to the mod bus and the gameplay handlers to the global NeoForge bus.
 */
package com.peltetix.hearthstonemod.neoforge;

import com.peltetix.hearthstonemod.HearthstoneCommon;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;

@Mod("hearthstonemod")
public final class HearthstoneNeoForgeMod {
    public HearthstoneNeoForgeMod(IEventBus modEventBus, ModContainer modContainer) {
        // Bootstrap runs before any registration, handing shared code the config folder and the
        // bridge it uses to send casting sync packets.
        HearthstoneCommon.bootstrap(FMLPaths.CONFIGDIR.get(), HearthstoneNeoForgeNetworking.createBridge());

        HearthstoneNeoForgeRegistries.register(modEventBus);
        modEventBus.addListener(HearthstoneNeoForgeRegistries::buildCreativeTabContents);
        modEventBus.addListener(HearthstoneNeoForgeNetworking::registerPayloads);

        NeoForge.EVENT_BUS.register(new HearthstoneNeoForgeEvents());
    }
}
