// Stand-in for the game's Block (class_2248): a block with its default state.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public class class_2248 {
	private final class_2680 defaultState;

	public class_2248(Map<class_2769<?>, Object> defaultValues) {
		this.defaultState = new class_2680(this, defaultValues);
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	/** The first horizontal neighbour (north, east, south, west) with air there and above. */
	protected static Optional<class_243> standUpSpot(class_1937 level, class_2338 pos) {
		for (class_2350 direction : class_2350.values()) {
			class_2338 spot = direction.step(pos);
			if (level.method_8320(spot).method_27852(class_2246.AIR) && level.method_8320(spot.offset(0, 1, 0)).method_27852(class_2246.AIR)) {
				return Optional.of(new class_243(spot.x() + 0.5D, spot.y(), spot.z() + 0.5D));
			}
		}
		return Optional.empty();
	}
}
