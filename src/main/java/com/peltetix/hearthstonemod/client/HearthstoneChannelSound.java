/*
 * Plays the channel sound on an entity and stops it once that entity's id leaves the client
 * casting set, or once its own tick counter reaches channelTime, whichever happens first.
 */
package com.peltetix.hearthstonemod.client;

import com.peltetix.hearthstonemod.HearthstoneCommon;
import com.peltetix.hearthstonemod.content.HearthstoneContentIds;

import java.util.Objects;

import net.minecraft.class_1106;
import net.minecraft.class_1297;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class HearthstoneChannelSound extends class_1106 {
	private final int entityId;
	private int time;

	public HearthstoneChannelSound(class_1297 entity) {
		// Throws NullPointerException if the registry lookup for the channel sound id returns
		// null.
		super(
			Objects.requireNonNull(
				class_7923.field_41172.method_10223(HearthstoneContentIds.HEARTHSTONE_CHANNEL_SOUND)
			),
			class_3419.field_15248,
			1.0F,
			1.0F,
			entity,
			0L
		);
		// Keeps only the id, so the casting check does not hold a reference to the entity.
		this.entityId = entity.method_5628();
		this.field_5446 = true;
		this.field_5451 = 0;
	}

	@Override
	public void method_16896() {
		super.method_16896();
		// time counts this sound's own tick calls, independent of the server's castTime.
		this.time++;
		if (!HearthstoneClientCasting.isEntityCasting(this.entityId) || this.time >= HearthstoneCommon.config().channelTime()) {
			this.method_24876();
		}
	}
}
