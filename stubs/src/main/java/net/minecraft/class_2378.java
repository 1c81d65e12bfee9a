// Stand-in for the game's Registry (class_2378): ids mapped to objects, both ways.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> idOf = new LinkedHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		// The stub checks only for a duplicate id, while the game also throws when the same value
		// is registered twice.
		if (registry.byId.containsKey(id)) {
			throw new IllegalStateException("Duplicate registration: " + id + " in " + registry.key.location());
		}
		registry.byId.put(id, value);
		registry.idOf.put(value, id);
		return value;
	}

	public class_2960 method_10221(T value) {
		return idOf.get(value);
	}

	public T method_10223(class_2960 id) {
		return byId.get(id);
	}

	public class_5321<? extends class_2378<T>> key() {
		return key;
	}
}
