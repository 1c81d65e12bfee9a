// Stand-in for the game's Mth (class_3532): the maths helpers the mod calls.
package net.minecraft;

public final class class_3532 {
	private class_3532() {
	}

	public static float method_15374(float value) {
		return (float) Math.sin(value);
	}

	public static float method_15362(float value) {
		return (float) Math.cos(value);
	}
}
