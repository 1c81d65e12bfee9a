/*
 * Registers the mod's content as static fields: a data component type for HearthstoneItemData, one
 * item and three sounds, each under its id from HearthstoneContentIds. These registrations run
 * when the class is first initialized, in field order with the data component first. Calling
 * register() from the mod initializer triggers that. register() then adds the item to the entries
 * of class_7706.field_41060.
 */
package com.peltetix.hearthstonemod.fabric;

import com.peltetix.hearthstonemod.content.HearthstoneContentFactory;
import com.peltetix.hearthstonemod.content.HearthstoneContentIds;
import com.peltetix.hearthstonemod.content.HearthstoneDataComponents;
import com.peltetix.hearthstonemod.content.HearthstoneItemData;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public final class HearthstoneFabricRegistries {
    public static final class_9331<HearthstoneItemData> HEARTHSTONE_ITEM_DATA = class_2378.method_10230(
            class_7923.field_49658,
            HearthstoneContentIds.HEARTHSTONE_ITEM_DATA,
            HearthstoneDataComponents.createType()
    );
    public static final class_1792 HEARTHSTONE = class_2378.method_10230(
            class_7923.field_41178,
            HearthstoneContentIds.HEARTHSTONE,
            HearthstoneContentFactory.createHearthstoneItem()
    );
    /**
     * Each sound is built with the same id it is registered under, so the id passed to
     * createVariableRangeSound and the registry key always match; keep the two in step when adding
     * a sound.
     */
    public static final class_3414 HEARTHSTONE_CAST = class_2378.method_10230(
            class_7923.field_41172,
            HearthstoneContentIds.HEARTHSTONE_CAST_SOUND,
            HearthstoneContentFactory.createVariableRangeSound(HearthstoneContentIds.HEARTHSTONE_CAST_SOUND)
    );
    public static final class_3414 HEARTHSTONE_IMPACT = class_2378.method_10230(
            class_7923.field_41172,
            HearthstoneContentIds.HEARTHSTONE_IMPACT_SOUND,
            HearthstoneContentFactory.createVariableRangeSound(HearthstoneContentIds.HEARTHSTONE_IMPACT_SOUND)
    );
    public static final class_3414 HEARTHSTONE_CHANNEL = class_2378.method_10230(
            class_7923.field_41172,
            HearthstoneContentIds.HEARTHSTONE_CHANNEL_SOUND,
            HearthstoneContentFactory.createVariableRangeSound(HearthstoneContentIds.HEARTHSTONE_CHANNEL_SOUND)
    );

    private HearthstoneFabricRegistries() {
    }

    public static void register() {
        // Static fields are set before any static method body runs, so HEARTHSTONE is already
        // registered when this listener is added.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> entries.method_45421(HEARTHSTONE));
    }
}
