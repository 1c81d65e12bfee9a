// Stand-in for the game's GuiGraphics (class_332): records the text drawn on it, in order, and the menu blur.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	private final List<String> drawn = new ArrayList<>();
	private boolean blurred;

	/** A GuiGraphics lasts one frame, and the menu blur may run once a frame. */
	public void blur() {
		if (blurred) {
			throw new IllegalStateException("The menu blur already ran this frame");
		}
		blurred = true;
	}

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
