/*
 * Declares this mod's registry entries, one data component type, one item and three sounds, each
 * as a lazy Supplier bound once its deferred register is attached to the mod bus. register must be
 * called during mod construction, and buildCreativeTabContents adds the item to the tools tab.
 */
package com.peltetix.hearthstonemod.neoforge;

import com.peltetix.hearthstonemod.content.HearthstoneContentFactory;
import com.peltetix.hearthstonemod.content.HearthstoneContentIds;
import com.peltetix.hearthstonemod.content.HearthstoneItemData;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class HearthstoneNeoForgeRegistries {
    /**
     * All three registers share one namespace, so each entry id is that namespace plus the path
     * taken from HearthstoneContentIds.
     */
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("hearthstonemod");
    private static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "hearthstonemod");
    private static final DeferredRegister.DataComponents DATA_COMPONENT_TYPES =
            DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "hearthstonemod");

    /**
     * Saved with the item through CODEC, sent to clients through STREAM_CODEC; cacheEncoding
     * reuses the encoded form of equal values.
     */
    public static final Supplier<DataComponentType<HearthstoneItemData>> HEARTHSTONE_ITEM_DATA = DATA_COMPONENT_TYPES.registerComponentType(
            HearthstoneContentIds.HEARTHSTONE_ITEM_DATA.getPath(),
            builder -> builder
                    .persistent(HearthstoneItemData.CODEC)
                    .networkSynchronized(HearthstoneItemData.STREAM_CODEC)
                    .cacheEncoding());
    /**
     * Calling get() on these Suppliers is only valid after the registry events have run.
     */
    public static final Supplier<Item> HEARTHSTONE = ITEMS.register(
            HearthstoneContentIds.HEARTHSTONE.getPath(),
            NeoForgeItemHearthstone::new);
    /**
     * Each sound is built by the shared factory from the same id whose path names the registry
     * entry.
     */
    public static final Supplier<SoundEvent> HEARTHSTONE_CAST = SOUND_EVENTS.register(
            HearthstoneContentIds.HEARTHSTONE_CAST_SOUND.getPath(),
            () -> HearthstoneContentFactory.createVariableRangeSound(HearthstoneContentIds.HEARTHSTONE_CAST_SOUND));
    public static final Supplier<SoundEvent> HEARTHSTONE_IMPACT = SOUND_EVENTS.register(
            HearthstoneContentIds.HEARTHSTONE_IMPACT_SOUND.getPath(),
            () -> HearthstoneContentFactory.createVariableRangeSound(HearthstoneContentIds.HEARTHSTONE_IMPACT_SOUND));
    public static final Supplier<SoundEvent> HEARTHSTONE_CHANNEL = SOUND_EVENTS.register(
            HearthstoneContentIds.HEARTHSTONE_CHANNEL_SOUND.getPath(),
            () -> HearthstoneContentFactory.createVariableRangeSound(HearthstoneContentIds.HEARTHSTONE_CHANNEL_SOUND));

    private HearthstoneNeoForgeRegistries() {
    }

    /**
     * Must run from the mod constructor, before registry events fire, or the deferred entries are
     * never added.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        SOUND_EVENTS.register(modEventBus);
        DATA_COMPONENT_TYPES.register(modEventBus);
    }

    public static void buildCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        // Only the tools and utilities tab receives the item; every other tab is left unchanged.
        if (CreativeModeTabs.TOOLS_AND_UTILITIES.equals(event.getTabKey())) {
            event.accept(HEARTHSTONE.get());
        }
    }
}
