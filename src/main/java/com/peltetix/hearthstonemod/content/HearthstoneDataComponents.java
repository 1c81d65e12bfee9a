/*
 * Builds the hearthstone data component type from HearthstoneItemData's CODEC and STREAM_CODEC. It
 * also fetches that type back from field_49658 using the HEARTHSTONE_ITEM_DATA id.
 */
package com.peltetix.hearthstonemod.content;

import net.minecraft.class_7923;
import net.minecraft.class_9331;

public final class HearthstoneDataComponents {
    private HearthstoneDataComponents() {
    }

    public static class_9331<HearthstoneItemData> createType() {
        return class_9331.<HearthstoneItemData>method_57873()
                .method_57881(HearthstoneItemData.CODEC)
                .method_57882(HearthstoneItemData.STREAM_CODEC)
                .method_59871()
                .method_57880();
    }

    @SuppressWarnings("unchecked")
    public static class_9331<HearthstoneItemData> hearthstoneData() {
        // Throws IllegalStateException when nothing is registered under the id, so registration
        // must run first; the unchecked cast assumes the entry came from createType.
        class_9331<?> type = class_7923.field_49658.method_10223(HearthstoneContentIds.HEARTHSTONE_ITEM_DATA);
        if (type == null) {
            throw new IllegalStateException("Missing Hearthstone item data component registration.");
        }
        return (class_9331<HearthstoneItemData>) type;
    }
}
