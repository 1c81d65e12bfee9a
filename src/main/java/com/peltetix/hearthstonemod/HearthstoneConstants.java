/*
 * Holds the mod id and builds identifiers under that namespace via id(path).
 */
package com.peltetix.hearthstonemod;

import net.minecraft.class_2960;

public final class HearthstoneConstants {
	public static final String MOD_ID = "hearthstonemod";
	public static final String MOD_NAME = "Hearthstone Mod";

	private HearthstoneConstants() {
	}

	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
