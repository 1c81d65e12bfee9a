// Stand-in for the game's HumanoidArm under its readable name: the class_1306 values.
package net.minecraft.world.entity;

import net.minecraft.class_1306;

public final class HumanoidArm {
	public static final class_1306 LEFT = class_1306.field_6182;
	public static final class_1306 RIGHT = class_1306.field_6183;

	private HumanoidArm() {
	}
}
