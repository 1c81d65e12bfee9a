// Stand-in for the game's AbstractClientPlayer (class_742): a player as the client sees it.
package net.minecraft;

public abstract class class_742 extends class_1657 {
	protected class_742(class_1937 level, int id, String name, class_1661 inventory) {
		super(level, id, name, inventory);
	}
}
