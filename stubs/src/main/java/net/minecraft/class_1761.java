// Stand-in for the game's CreativeModeTab (class_1761): the output a tab's entries are built into.
package net.minecraft;

import net.minecraft.world.item.Item;

public final class class_1761 {
	private class_1761() {
	}

	public interface class_7704 {
		void method_45421(Item item);
	}
}
