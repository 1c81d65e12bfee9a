// Stand-in for the game's ItemStack (class_1799): an item with its data components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_2378.method_10230(class_7923.field_41178,
			class_2960.parse("air"), new class_1792(new class_1792.class_1793())));
	private final class_1792 item;
	private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1792 method_7909() {
		return item;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type) {
		return (T) components.get(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) {
		return (T) components.put(type, value);
	}

	public Map<class_9331<?>, Object> components() {
		return components;
	}

	/**
	 * True only for the shared empty stack; the game's stack is also empty for an air item or a
	 * zero count.
	 */
	public boolean isEmpty() {
		return this == field_8037;
	}
}
