/*
 * Client mirror of casting state built from sync payloads. It keeps the ids of every casting
 * entity and, for the local player only, the world time at which casting=true arrived. The sound,
 * arm poses and client bridge read these values, and clear() resets both.
 */
package com.peltetix.hearthstonemod.client;

import com.peltetix.hearthstonemod.HearthstoneCommon;
import com.peltetix.hearthstonemod.network.SyncHearthstoneCastingPayload;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;

public final class HearthstoneClientCasting {
	private static final Set<Integer> CASTING_ENTITY_IDS = new HashSet<>();
	/**
	 * -1 means no local cast; otherwise it holds the method_8510 value recorded on sync.
	 */
	private static long localCastStartTime = -1L;

	private HearthstoneClientCasting() {
	}

	public static void clear() {
		CASTING_ENTITY_IDS.clear();
		localCastStartTime = -1L;
	}

	public static void handleSync(SyncHearthstoneCastingPayload payload) {
		class_310 minecraft = class_310.method_1551();
		if (payload.casting()) {
			// add returns true only for a new id, so a repeated casting=true payload starts no
			// second sound. It still resets the local start time.
			boolean startedCasting = CASTING_ENTITY_IDS.add(payload.entityId());
			if (minecraft.field_1724 != null && minecraft.field_1724.method_5628() == payload.entityId() && minecraft.field_1687 != null) {
				localCastStartTime = minecraft.field_1687.method_8510();
			}
			if (startedCasting && minecraft.field_1687 != null) {
				class_1297 entity = minecraft.field_1687.method_8469(payload.entityId());
				if (entity != null) {
					minecraft.method_1483().method_4873(new HearthstoneChannelSound(entity));
				}
			}
		} else {
			CASTING_ENTITY_IDS.remove(payload.entityId());
			if (minecraft.field_1724 != null && minecraft.field_1724.method_5628() == payload.entityId()) {
				localCastStartTime = -1L;
			}
		}
	}

	public static boolean isEntityCasting(int entityId) {
		return CASTING_ENTITY_IDS.contains(entityId);
	}

	public static class_1937 getClientLevel() {
		return class_310.method_1551().field_1687;
	}

	public static boolean isLocalStackCasting(class_1799 stack) {
		class_310 minecraft = class_310.method_1551();
		// Requires the exact stack object the local player holds, not just an equal stack.
		return localCastStartTime >= 0L
				&& minecraft.field_1724 != null
				&& isEntityCasting(minecraft.field_1724.method_5628())
				&& stack == minecraft.field_1724.method_6047();
	}

	public static int getLocalCastTime(class_1799 stack) {
		class_310 minecraft = class_310.method_1551();
		if (!(isLocalStackCasting(stack) && minecraft.field_1687 != null)) {
			return 0;
		}
		// Example: with a start of 1000, a current time of 1050 and channelTime 200, the result is
		// 50. At 1300 it is clamped to 200; a time before the start gives 0.
		long elapsedTime = minecraft.field_1687.method_8510() - localCastStartTime;
		return (int) Math.min(HearthstoneCommon.config().channelTime(), Math.max(0L, elapsedTime));
	}
}
