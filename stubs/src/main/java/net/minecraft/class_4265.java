// Stand-in for the game's ContainerObjectSelectionList (class_4265): scrolling rows of entries that hold widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_4265<E extends class_4265.class_4266<E>> extends class_339 {
	private final int itemHeight;
	private final List<E> entries = new ArrayList<>();
	private double scrollAmount;
	/** centerListVertically; rows here always start at the top. */
	protected boolean field_22744 = true;

	public class_4265(class_310 minecraft, int width, int height, int y, int itemHeight) {
		super(0, y, width, height, class_2561.method_43473());
		this.itemHeight = itemHeight;
	}

	protected int method_25321(E entry) {
		entries.add(entry);
		return entries.size() - 1;
	}

	/** children: the entries, in order. */
	public List<E> method_25396() {
		return entries;
	}

	public int method_25322() {
		return 220;
	}

	protected int method_25329() {
		return method_31383() + 6;
	}

	public int method_31383() {
		return rowLeft() + method_25322();
	}

	private int rowLeft() {
		return x + width / 2 - method_25322() / 2 + 2;
	}

	public double method_25341() {
		return scrollAmount;
	}

	public void method_25307(double amount) {
		int maxScroll = Math.max(0, entries.size() * itemHeight + 4 - height);
		scrollAmount = Math.max(0, Math.min(maxScroll, amount));
	}

	public void method_57714(int width, int height, int y) {
		this.width = width;
		this.height = height;
		this.x = 0;
		this.y = y;
		method_25307(scrollAmount);
	}

	/** No entry takes focus here: the stand-in has no mouse or keyboard. */
	public E method_25336() {
		return null;
	}

	public class_364 method_25399() {
		return method_25336();
	}

	@Override
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		int rowWidth = method_25322();
		for (int index = 0; index < entries.size(); index++) {
			int top = y + 4 - (int) scrollAmount + index * itemHeight;
			if (top + itemHeight >= y && top <= y + height) {
				// Always passes false for hovered, where the game passes whether the mouse is over
				// the entry; no background, scrollbar or separators are drawn.
				entries.get(index).method_25343(graphics, index, top, rowLeft(), rowWidth, itemHeight - 4, mouseX, mouseY, false, partialTick);
			}
		}
	}

	public abstract static class class_4266<E extends class_4266<E>> implements class_364 {
		public abstract void method_25343(class_332 graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY,
			boolean hovered, float partialTick);

		public abstract List<? extends class_364> method_25396();

		public abstract List<? extends class_6379> method_37025();
	}
}
