/*
 * Carries an entity id and a casting flag as a network payload, identified by TYPE under the
 * sync_casting id.
 */
package com.peltetix.hearthstonemod.network;

import com.peltetix.hearthstonemod.HearthstoneConstants;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncHearthstoneCastingPayload(int entityId, boolean casting) implements class_8710 {
    public static final class_8710.class_9154<SyncHearthstoneCastingPayload> TYPE =
            new class_8710.class_9154<>(HearthstoneConstants.id("sync_casting"));

    /**
     * Pairs each record component with its codec; decoding rebuilds the record through the
     * constructor, so field order here fixes the wire order.
     */
    public static final class_9139<ByteBuf, SyncHearthstoneCastingPayload> STREAM_CODEC =
            class_9139.method_56435(
                    class_9135.field_48550,
                    SyncHearthstoneCastingPayload::entityId,
                    class_9135.field_48547,
                    SyncHearthstoneCastingPayload::casting,
                    SyncHearthstoneCastingPayload::new
            );

    /**
     * Every instance reports the shared TYPE constant.
     */
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
