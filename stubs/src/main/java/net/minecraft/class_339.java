// Stand-in for the game's AbstractWidget (class_339): position, size, message, active flag and tooltip.
package net.minecraft;

public abstract class class_339 implements class_364, class_6379 {
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	private class_2561 message;
	private class_7919 tooltip;
	public boolean field_22763 = true;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void method_25358(int width) {
		this.width = width;
	}

	public void method_46421(int x) {
		this.x = x;
	}

	public void method_46419(int y) {
		this.y = y;
	}

	public int method_46427() {
		return y;
	}

	public void method_47400(class_7919 tooltip) {
		this.tooltip = tooltip;
	}

	public class_2561 method_25369() {
		return message;
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		graphics.drawText(method_25369().getString());
	}

	/** A click on the widget; widgets that react to clicks override this. */
	public void onClick() {
	}
}
