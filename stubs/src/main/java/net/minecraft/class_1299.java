// Stand-in for the game's EntityType (class_1299): the entity types the mod names.
package net.minecraft;

public final class class_1299 {
	public static final class_1299 field_6097 = new class_1299();

	private class_1299() {
	}
}
