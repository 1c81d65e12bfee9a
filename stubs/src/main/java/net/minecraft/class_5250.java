// Stand-in for the game's MutableComponent (class_5250): a literal or translated piece with appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
	private final String contents;
	private final boolean translatable;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_124 style;

	class_5250(String contents, boolean translatable) {
		this.contents = contents;
		this.translatable = translatable;
	}

	public class_5250 method_10852(class_2561 sibling) {
		siblings.add(sibling);
		return this;
	}

	public class_5250 method_27692(class_124 formatting) {
		// Replaces any earlier formatting, where the game merges each one into the style.
		this.style = formatting;
		return this;
	}

	@Override
	public String getString() {
		StringBuilder text = new StringBuilder(translatable ? class_2477.translate(contents) : contents);
		siblings.forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}
}
