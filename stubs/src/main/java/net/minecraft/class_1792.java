// Stand-in for the game's Item (class_1792): the overridable behaviour of an item, with the game's defaults.
package net.minecraft;

import java.util.List;

import net.minecraft.world.item.Item;

public class class_1792 extends Item {
	private final int maxStackSize;

	public class_1792(class_1793 properties) {
		this.maxStackSize = properties.maxStackSize;
	}

	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		return new class_1271<>(class_1269.field_5811, player.method_5998(hand));
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	public boolean method_31567(class_1799 stack) {
		return false;
	}

	public int method_31569(class_1799 stack) {
		return 13;
	}

	public int method_31571(class_1799 stack) {
		return 0xFFFFFF;
	}

	public void method_7851(class_1799 stack, class_9635 tooltipContext, List<class_2561> tooltip, class_1836 tooltipFlag) {
	}

	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public static class class_1793 {
		private int maxStackSize = 64;

		public class_1793 method_7889(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}

	/** What a tooltip is built for; the client passes its level. */
	public record class_9635(class_1937 level) {
	}
}
