// Stand-in for the game's BedBlock (class_2244): a one-block bed with a facing.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public class class_2244 extends class_2248 {
	public static final class_2769<class_2350> field_11177 = new class_2769<>("facing");

	public class_2244() {
		super(Map.of(field_11177, class_2350.NORTH));
	}

	public static Optional<class_243> method_9484(class_1299 type, class_1937 level, class_2338 pos, class_2350 facing, float yRot) {
		return standUpSpot(level, pos);
	}
}
