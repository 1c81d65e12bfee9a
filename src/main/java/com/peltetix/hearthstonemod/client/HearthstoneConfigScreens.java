/*
 * Factory that builds the hearthstone config screen over the given parent screen.
 */
package com.peltetix.hearthstonemod.client;

import net.minecraft.class_437;

public final class HearthstoneConfigScreens {
	private HearthstoneConfigScreens() {
	}

	public static class_437 create(class_437 parentScreen) {
		return new HearthstoneConfigScreen(parentScreen);
	}
}
