// Stand-in for the game's Screen (class_437): a title, a size and the widgets it renders (the background, then the widgets in order).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected int field_22789;
	protected int field_22790;
	protected class_327 field_22793;
	private final List<class_339> renderables = new ArrayList<>();
	private class_364 focused;
	private boolean initialized;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	/** The first call runs init; later calls (a resize) reposition the widgets. */
	public void method_25423(class_310 minecraft, int width, int height) {
		this.field_22787 = minecraft;
		this.field_22793 = new class_327();
		this.field_22789 = width;
		this.field_22790 = height;
		if (initialized) {
			method_48640();
		} else {
			initialized = true;
			method_25426();
		}
	}

	protected void method_25426() {
	}

	protected void method_48640() {
		method_37067();
		focused = null;
		method_25426();
	}

	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		method_25420(graphics, mouseX, mouseY, partialTick);
		for (class_339 widget : renderables) {
			widget.method_25394(graphics, mouseX, mouseY, partialTick);
		}
	}

	/** The background blurs the world behind the screen and draws no text. */
	public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		graphics.blur();
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	protected void method_37067() {
		renderables.clear();
	}

	protected <T extends class_339> T method_37063(T widget) {
		renderables.add(widget);
		return widget;
	}

	protected void method_48265(class_364 listener) {
		focused = listener;
	}

	public class_364 method_25399() {
		return focused;
	}

	public List<class_339> renderables() {
		return renderables;
	}
}
