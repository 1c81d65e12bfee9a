/*
 * Collects the ids the mod uses for its item, its item data component and three sounds, all built
 * through HearthstoneConstants.id. It also offers a check that tells whether a stack holds the
 * hearthstone item.
 */
package com.peltetix.hearthstonemod.content;

import com.peltetix.hearthstonemod.HearthstoneConstants;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class HearthstoneContentIds {
    public static final class_2960 HEARTHSTONE = HearthstoneConstants.id("hearthstone");
    /**
     * Pairs the hearthstone id with the field_41197 registry key.
     */
    public static final class_5321<class_1792> HEARTHSTONE_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, HEARTHSTONE);

    public static final class_2960 HEARTHSTONE_ITEM_DATA = HearthstoneConstants.id("hearthstone_data");
    public static final class_2960 HEARTHSTONE_CAST_SOUND = HearthstoneConstants.id("hearthstonecast");
    public static final class_2960 HEARTHSTONE_IMPACT_SOUND = HearthstoneConstants.id("hearthstoneimpact");
    public static final class_2960 HEARTHSTONE_CHANNEL_SOUND = HearthstoneConstants.id("hearthstonechannel");

    private HearthstoneContentIds() {
    }

    /**
     * Looks up the stack's item id in field_41178 and compares ids rather than instances.
     */
    public static boolean isHearthstone(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()).equals(HEARTHSTONE);
    }
}
