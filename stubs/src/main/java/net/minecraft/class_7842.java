// Stand-in for the game's StringWidget (class_7842): a line of text with a colour.
package net.minecraft;

public class class_7842 extends class_339 {
	private int color = 0xFFFFFF;

	public class_7842(int width, int height, class_2561 text, class_327 font) {
		super(0, 0, width, height, text);
	}

	/** Alignment only moves pixels, and no pixels are drawn here. */
	public class_7842 method_48596() {
		return this;
	}

	public class_7842 method_46438(int color) {
		this.color = color;
		return this;
	}
}
