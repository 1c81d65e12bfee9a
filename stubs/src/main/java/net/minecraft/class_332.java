// Stand-in for the game's GuiGraphics (class_332): records the text drawn on it, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	private final List<String> drawn = new ArrayList<>();

	public void method_27534(class_327 font, class_2561 text, int x, int y, int color) {
		drawText(text.getString());
	}

	public void method_35719(class_327 font, class_5481 line, int x, int y, int color) {
		drawText(line.text());
	}

	/** What widgets draw; empty text draws nothing, as in the game. */
	public void drawText(String text) {
		if (!text.isEmpty()) {
			drawn.add(text);
		}
	}

	public List<String> drawnText() {
		return drawn;
	}
}
