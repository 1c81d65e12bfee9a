/*
 * Tracks which players are channelling a hearthstone on the server, in one static map keyed by
 * player UUID where having an entry means "casting". startCasting records the selected slot, the
 * exact stack object and the starting coordinates, then sends a casting=true state through the
 * network bridge. tick must run for each player on every tick: it cancels the cast, finishes it
 * once castTime reaches the configured channelTime, or stores the new position. requestStop, clear
 * and stopCasting all end a cast through this shared, unsynchronized HashMap.
 */
package com.peltetix.hearthstonemod;

import com.peltetix.hearthstonemod.content.HearthstoneContentIds;
import com.peltetix.hearthstonemod.content.ItemHearthstone;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public final class HearthstoneCasting {
	/**
	 * Squared threshold of 0.0025, compared with a squared distance so no square root is needed;
	 * it allows 0.05 units of movement per tick.
	 */
	private static final double CAST_CANCEL_DISTANCE_SQR = 0.05D * 0.05D;
	private static final Map<UUID, CastState> CASTERS = new HashMap<>();

	private HearthstoneCasting() {
	}

	/**
	 * Returns false without changes if the current item is not a hearthstone or a cast is already
	 * running, so a repeated start never resets castTime. Only a successful start sends
	 * casting=true.
	 */
	public static boolean startCasting(class_3222 player) {
		class_1799 currentItem = player.method_6047();
		if (!HearthstoneContentIds.isHearthstone(currentItem)) {
			return false;
		}
		UUID playerId = player.method_5667();
		if (CASTERS.containsKey(playerId)) {
			return false;
		}
		CASTERS.put(
				playerId,
				new CastState(player.method_31548().field_7545, currentItem, player.method_23317(), player.method_23318(),
						player.method_23321()));
		HearthstoneCommon.networkBridge().sendCastingState(player, true);
		return true;
	}

	/**
	 * Only sets a flag. The entry is removed and casting=false is sent on this player's next tick
	 * call. Does nothing if no cast is running.
	 */
	public static void requestStop(class_1657 player) {
		CastState state = CASTERS.get(player.method_5667());
		if (state != null) {
			state.stopRequested = true;
		}
	}

	/**
	 * The cancel checks run before castTime is incremented. For example, with channelTime 200 the
	 * cast finishes on the 200th tick call that passes the checks; a channelTime of 0 or less
	 * finishes on the first such call. stopCasting runs before finishCast, so the entry is already
	 * gone and casting=false is already sent when finishCast runs.
	 */
	public static void tick(class_3222 player) {
		CastState state = CASTERS.get(player.method_5667());
		if (state == null) {
			return;
		}

		class_1799 currentItem = player.method_6047();
		if (shouldCancelCast(player, currentItem, state)) {
			stopCasting(player);
			return;
		}

		state.castTime++;
		if (state.castTime >= HearthstoneCommon.config().channelTime()) {
			stopCasting(player);
			ItemHearthstone.finishCast(player, currentItem);
			return;
		}

		// The reference point moves every tick, so movement is measured per tick rather than from
		// the start. A slow drift under 0.05 per tick never cancels the cast.
		state.prevX = player.method_23317();
		state.prevY = player.method_23318();
		state.prevZ = player.method_23321();
	}

	public static void clear(class_1657 player) {
		// Sends casting=false only if an entry existed and the player is a class_3222.
		if (CASTERS.remove(player.method_5667()) != null && player instanceof class_3222 serverPlayer) {
			HearthstoneCommon.networkBridge().sendCastingState(serverPlayer, false);
		}
	}

	/**
	 * Removes the entry without sending any network message.
	 */
	public static void clear(UUID playerId) {
		CASTERS.remove(playerId);
	}

	public static boolean isCasting(UUID playerId) {
		return CASTERS.containsKey(playerId);
	}

	private static boolean shouldCancelCast(class_3222 player, class_1799 currentItem, CastState state) {
		return state.stopRequested
				|| player.method_31548().field_7545 != state.selectedSlot
				|| currentItem != state.hearthstone
				|| !HearthstoneContentIds.isHearthstone(currentItem)
				|| hasMovedWhileCasting(player, state);
	}

	private static void stopCasting(class_3222 player) {
		if (CASTERS.remove(player.method_5667()) != null) {
			HearthstoneCommon.networkBridge().sendCastingState(player, false);
		}
	}

	private static boolean hasMovedWhileCasting(class_3222 player, CastState state) {
		double dx = player.method_23317() - state.prevX;
		double dy = player.method_23318() - state.prevY;
		double dz = player.method_23321() - state.prevZ;
		// Example: a step of 0.04 on x and 0.04 on z gives 0.0016 + 0.0016 = 0.0032, which is
		// above 0.0025 and cancels. A step of 0.04 on x alone gives 0.0016 and does not.
		return dx * dx + dy * dy + dz * dz > CAST_CANCEL_DISTANCE_SQR;
	}

	/**
	 * Per-cast state. selectedSlot and hearthstone are fixed at start; castTime counts ticks that
	 * passed the checks; the prev fields hold the last tick's coordinates.
	 */
	private static final class CastState {
		private final int selectedSlot;
		private final class_1799 hearthstone;
		private int castTime;
		private boolean stopRequested;
		private double prevX;
		private double prevY;
		private double prevZ;

		private CastState(int selectedSlot, class_1799 hearthstone, double prevX, double prevY, double prevZ) {
			this.selectedSlot = selectedSlot;
			this.hearthstone = hearthstone;
			this.prevX = prevX;
			this.prevY = prevY;
			this.prevZ = prevZ;
		}
	}
}
