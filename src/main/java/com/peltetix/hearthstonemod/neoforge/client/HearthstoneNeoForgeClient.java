/*
 * Entry point loaded only on the physical client: bootstraps shared client code, registers a
 * config screen factory delegating to HearthstoneConfigScreens, and puts client handlers on the
 * global NeoForge bus.
 */
package com.peltetix.hearthstonemod.neoforge.client;

import com.peltetix.hearthstonemod.client.HearthstoneClientCommon;
import com.peltetix.hearthstonemod.client.HearthstoneConfigScreens;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "hearthstonemod", dist = Dist.CLIENT)
public final class HearthstoneNeoForgeClient {
    public HearthstoneNeoForgeClient(ModContainer container) {
        HearthstoneClientCommon.bootstrap();
        container.registerExtensionPoint(
                IConfigScreenFactory.class,
                (modContainer, screen) -> HearthstoneConfigScreens.create(screen));
        NeoForge.EVENT_BUS.register(new HearthstoneNeoForgeClientEvents());
    }
}
