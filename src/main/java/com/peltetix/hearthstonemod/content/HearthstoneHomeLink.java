/*
 * Records where a hearthstone is bound: a block position, a dimension id, and whether a bed or a
 * respawn anchor made the link. CODEC stores these three fields under the keys "home", "dimension"
 * and "type". STREAM_CODEC writes position, id and link type in that order and reads them back in
 * the same order.
 */
package com.peltetix.hearthstonemod.content;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record HearthstoneHomeLink(class_2338 homePos, class_2960 dimensionId, HearthstoneLinkType linkType) {
    public static final Codec<HearthstoneHomeLink> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_2338.field_25064.fieldOf("home").forGetter(HearthstoneHomeLink::homePos),
            class_2960.field_25139.fieldOf("dimension").forGetter(HearthstoneHomeLink::dimensionId),
            HearthstoneLinkType.CODEC.fieldOf("type").forGetter(HearthstoneHomeLink::linkType)
    ).apply(instance, HearthstoneHomeLink::new));

    public static final class_9139<class_9129, HearthstoneHomeLink> STREAM_CODEC =
            class_9139.method_56436(
                    class_2338.field_48404,
                    HearthstoneHomeLink::homePos,
                    class_2960.field_48267,
                    HearthstoneHomeLink::dimensionId,
                    HearthstoneLinkType.STREAM_CODEC,
                    HearthstoneHomeLink::linkType,
                    HearthstoneHomeLink::new
            );

    /**
     * Builds a fresh key on every call by pairing the stored id with field_41223; nothing checks
     * that such a dimension exists.
     */
    public class_5321<class_1937> dimensionKey() {
        return class_5321.method_29179(class_7924.field_41223, dimensionId);
    }
}
