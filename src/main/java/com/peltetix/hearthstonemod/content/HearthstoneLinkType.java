/*
 * Names the two kinds of home link and gives each a lowercase serialized name. Both the saved-data
 * CODEC and the network STREAM_CODEC rely on that name.
 */
package com.peltetix.hearthstonemod.content;

import com.mojang.serialization.Codec;

import net.minecraft.class_3542;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public enum HearthstoneLinkType implements class_3542 {
    BED("bed"),
    RESPAWN_ANCHOR("respawn_anchor");

    public static final Codec<HearthstoneLinkType> CODEC = class_3542.method_28140(HearthstoneLinkType::values);
    // Sent over the network as the serialized name string
    public static final class_9139<class_9129, HearthstoneLinkType> STREAM_CODEC =
            class_9139.method_56437(
                    (class_9129 buffer, HearthstoneLinkType value) -> buffer.method_10814(value.method_15434()),
                    (class_9129 buffer) -> fromSerializedName(buffer.method_19772()));

    private final String serializedName;

    HearthstoneLinkType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String method_15434() {
        return serializedName;
    }

    /**
     * Scans both constants with case-sensitive equality, so "Bed" or any other unknown name throws
     * IllegalArgumentException. Because STREAM_CODEC calls this method, that exception escapes
     * from decoding instead of producing null.
     */
    public static HearthstoneLinkType fromSerializedName(String serializedName) {
        for (HearthstoneLinkType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unknown Hearthstone link type: " + serializedName);
    }
}
