// Stand-in for the game's Blocks (class_2246): the blocks the mod and the game stand-in place.
package net.minecraft;

import java.util.Map;

public final class class_2246 {
	public static final class_2248 AIR = new class_2248(Map.of());
	public static final class_2248 RED_BED = new class_2244();
	public static final class_2248 field_23152 = new class_4969();

	private class_2246() {
	}
}
