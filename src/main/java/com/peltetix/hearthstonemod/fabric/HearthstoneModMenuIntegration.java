/*
 * Supplies the mod's configuration screen to Mod Menu by passing HearthstoneConfigScreens.create
 * as the factory that receives the parent screen.
 */
package com.peltetix.hearthstonemod.fabric;

import com.peltetix.hearthstonemod.client.HearthstoneConfigScreens;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class HearthstoneModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return HearthstoneConfigScreens::create;
    }
}
