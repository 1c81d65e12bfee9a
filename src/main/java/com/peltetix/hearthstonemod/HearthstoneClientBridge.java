/*
 * Client-side queries used from shared code. noop answers null, false and 0, and HearthstoneCommon
 * uses it until a real bridge is set and whenever null is passed.
 */
package com.peltetix.hearthstonemod;

import net.minecraft.class_1799;
import net.minecraft.class_1937;

public interface HearthstoneClientBridge {
	class_1937 clientLevel();

	boolean isLocalStackCasting(class_1799 stack);

	int getLocalCastTime(class_1799 stack);

	static HearthstoneClientBridge noop() {
		return new HearthstoneClientBridge() {
			@Override
			public class_1937 clientLevel() {
				return null;
			}

			@Override
			public boolean isLocalStackCasting(class_1799 stack) {
				return false;
			}

			@Override
			public int getLocalCastTime(class_1799 stack) {
				return 0;
			}
		};
	}
}
