// Stand-in for the game's FriendlyByteBuf (class_2540): a heap netty buffer with the game's string form.
package net.minecraft;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class class_2540 extends UnpooledHeapByteBuf {
	public class_2540() {
		super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
	}

	public class_2540 method_10814(String text) {
		class_9135.writeUtf(this, text);
		return this;
	}

	public String method_19772() {
		return class_9135.readUtf(this);
	}
}
