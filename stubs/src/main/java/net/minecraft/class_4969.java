// Stand-in for the game's RespawnAnchorBlock (class_4969): an anchor with a charge of 0 to 4.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public class class_4969 extends class_2248 {
	public static final class_2769<Integer> field_23153 = new class_2769<>("charge");

	public class_4969() {
		super(Map.of(field_23153, 0));
	}

	public static Optional<class_243> method_26156(class_1299 type, class_1937 level, class_2338 pos) {
		return standUpSpot(level, pos);
	}
}
