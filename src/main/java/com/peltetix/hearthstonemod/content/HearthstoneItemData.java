/*
 * Holds per-stack hearthstone state, which is an optional home link and the game time of the last
 * use, with -1 in DEFAULT. The record is immutable, and each with or clear method returns a copy
 * that changes one field and keeps the other.
 */
package com.peltetix.hearthstonemod.content;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record HearthstoneItemData(Optional<HearthstoneHomeLink> homeLink, long lastUsedGameTime) {
    public static final HearthstoneItemData DEFAULT = new HearthstoneItemData(Optional.empty(), -1L);

    /**
     * On decode, a missing "home" key yields Optional.empty and a missing "last_used_game_time"
     * yields -1, so data with neither key decodes equal to DEFAULT.
     */
    public static final Codec<HearthstoneItemData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            HearthstoneHomeLink.CODEC.optionalFieldOf("home").forGetter(HearthstoneItemData::homeLink),
            Codec.LONG.optionalFieldOf("last_used_game_time", -1L).forGetter(HearthstoneItemData::lastUsedGameTime)
    ).apply(instance, HearthstoneItemData::new));

    /**
     * The home link is wrapped by method_56382 around HearthstoneHomeLink.STREAM_CODEC and is
     * followed by the time through field_48551.
     */
    public static final class_9139<class_9129, HearthstoneItemData> STREAM_CODEC =
            class_9139.method_56435(
                    class_9135.method_56382(HearthstoneHomeLink.STREAM_CODEC),
                    HearthstoneItemData::homeLink,
                    class_9135.field_48551,
                    HearthstoneItemData::lastUsedGameTime,
                    HearthstoneItemData::new
            );

    public HearthstoneItemData withHomeLink(HearthstoneHomeLink link) {
        return new HearthstoneItemData(Optional.of(link), lastUsedGameTime);
    }

    public HearthstoneItemData clearHomeLink() {
        return new HearthstoneItemData(Optional.empty(), lastUsedGameTime);
    }

    public HearthstoneItemData withLastUsedGameTime(long gameTime) {
        return new HearthstoneItemData(homeLink, gameTime);
    }
}
