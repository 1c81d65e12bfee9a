// Stand-in for the game's Inventory (class_1661): nine hotbar slots, an off hand and the selected slot.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public final class_1799[] hotbar = new class_1799[9];
	public class_1799 offhand = class_1799.field_8037;
	public int field_7545;

	public class_1661() {
		Arrays.fill(hotbar, class_1799.field_8037);
	}
}
