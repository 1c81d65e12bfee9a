// Stand-in for the game's EditBox (class_342): keeps text, max length, responder and tooltip.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
	private String value = "";
	private int maxLength = 32;
	private Consumer<String> responder;

	public class_342(class_327 font, int x, int y, int width, int height, class_2561 narration) {
		super(x, y, width, height, narration);
	}

	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength) {
			value = value.substring(0, maxLength);
			changed();
		}
	}

	/**
	 * Unlike the game, there is no text filter and no cursor; any text is taken, cut to the max
	 * length.
	 */
	public void method_1852(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		changed();
	}

	public void method_1863(Consumer<String> responder) {
		this.responder = responder;
	}

	public String method_1882() {
		return value;
	}

	@Override
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		graphics.drawText(value);
	}

	private void changed() {
		if (responder != null) {
			responder.accept(value);
		}
	}
}
