// Stand-in for the game's BuiltInRegistries (class_7923): the registries both loaders fill.
package net.minecraft;

import java.util.List;

public final class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
	public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.field_41225);
	public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_7924.field_49659);
	/** The registries a loader fills at start, in the order it fills them. */
	public static final List<class_2378<?>> REGISTRIES = List.of(field_49658, field_41178, field_41172);

	private class_7923() {
	}
}
