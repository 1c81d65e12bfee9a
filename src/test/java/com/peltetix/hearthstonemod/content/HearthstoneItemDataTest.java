/*
 * Checks the item data stream codec: two records written back to back into one buffer come back
 * equal and in the same order, and a link type name the codec does not know makes decoding throw.
 */
package com.peltetix.hearthstonemod.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_9129;

import org.junit.jupiter.api.Test;

class HearthstoneItemDataTest {
    @Test
    void streamCodecWritesAndReadsTheLinkAndGameTimeInOrder() {
        // A record holding a respawn anchor link in the_nether, with game time 123456.
        HearthstoneItemData data = new HearthstoneItemData(Optional.of(new HearthstoneHomeLink(new class_2338(-12, 70, 300),
                class_2960.parse("minecraft:the_nether"), HearthstoneLinkType.RESPAWN_ANCHOR)), 123_456L);
        class_9129 buffer = new class_9129();

        // Both records go into one buffer, so each decode must consume exactly what its encode
        // wrote, or the second record would come back wrong.
        HearthstoneItemData.STREAM_CODEC.encode(buffer, data);
        HearthstoneItemData.STREAM_CODEC.encode(buffer, HearthstoneItemData.DEFAULT);

        assertEquals(data, HearthstoneItemData.STREAM_CODEC.decode(buffer));
        assertEquals(HearthstoneItemData.DEFAULT, HearthstoneItemData.STREAM_CODEC.decode(buffer));
    }

    @Test
    void unknownLinkTypeFailsToDecode() {
        class_9129 buffer = new class_9129();
        // The buffer holds only "campfire", written with method_10814; decoding it as a link type
        // must throw IllegalArgumentException.
        buffer.method_10814("campfire");

        assertThrows(IllegalArgumentException.class, () -> HearthstoneLinkType.STREAM_CODEC.decode(buffer));
    }
}
