// Stand-in for the game's CycleButton (class_5676): steps through its values when clicked while active.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public class class_5676<T> extends class_339 {
	private final class_2561 label;
	private final List<T> values;
	private final Function<T, class_2561> valueText;
	private final class_5679<T> onValueChange;
	private int index;

	private class_5676(int x, int y, int width, int height, class_2561 label, class_5677<T> builder, class_5679<T> onValueChange) {
		super(x, y, width, height, label);
		this.label = label;
		this.values = builder.values;
		this.valueText = builder.valueText;
		this.onValueChange = onValueChange;
		this.index = values.indexOf(builder.initial);
		updateMessage();
	}

	public static class_5677<Boolean> method_32613(boolean initial) {
		return new class_5677<>(List.of(true, false),
			value -> class_2561.method_43471(value ? "options.on" : "options.off"), initial);
	}

	public T getValue() {
		return values.get(index);
	}

	@Override
	public void onClick() {
		if (field_22763) {
			// Only steps forward; the game steps back when shift is held.
			index = (index + 1) % values.size();
			updateMessage();
			onValueChange.onValueChange(this, getValue());
		}
	}

	private void updateMessage() {
		// Joins with a literal ": " where the game uses the options.generic_value translation.
		method_25355(class_2561.method_43473().method_10852(label).method_10852(class_2561.method_43470(": "))
			.method_10852(valueText.apply(getValue())));
	}

	public static class class_5677<T> {
		private final List<T> values;
		private final Function<T, class_2561> valueText;
		private final T initial;

		class_5677(List<T> values, Function<T, class_2561> valueText, T initial) {
			this.values = values;
			this.valueText = valueText;
			this.initial = initial;
		}

		public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 label, class_5679<T> onValueChange) {
			return new class_5676<>(x, y, width, height, label, this, onValueChange);
		}
	}

	public interface class_5679<T> {
		void onValueChange(class_5676<T> button, T value);
	}
}
