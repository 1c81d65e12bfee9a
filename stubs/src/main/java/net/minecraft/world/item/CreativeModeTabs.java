// Stand-in for the game's CreativeModeTabs under its readable name: the same keys as class_7706's.
package net.minecraft.world.item;

import net.minecraft.class_1761;
import net.minecraft.class_5321;
import net.minecraft.class_7706;

public final class CreativeModeTabs {
	public static final class_5321<class_1761> TOOLS_AND_UTILITIES = class_7706.field_41060;

	private CreativeModeTabs() {
	}
}
