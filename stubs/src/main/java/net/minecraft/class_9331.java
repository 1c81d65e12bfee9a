// Stand-in for the game's DataComponentType (class_9331): a typed slot of item stack data with its codecs.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_9331<T> {
	private final Codec<T> codec;
	private final class_9139<? super class_9129, T> streamCodec;

	protected class_9331(Codec<T> codec, class_9139<? super class_9129, T> streamCodec) {
		this.codec = codec;
		this.streamCodec = streamCodec;
	}

	public static <T> class_9332<T> method_57873() {
		return new class_9332<>();
	}

	/** The save codec; null for a type that is not persistent. */
	public Codec<T> codec() {
		return codec;
	}

	public class_9139<? super class_9129, T> streamCodec() {
		return streamCodec;
	}

	public static class class_9332<T> {
		protected Codec<T> codec;
		protected class_9139<? super class_9129, T> streamCodec;

		public class_9332<T> method_57881(Codec<T> codec) {
			this.codec = codec;
			return this;
		}

		public class_9332<T> method_57882(class_9139<? super class_9129, T> streamCodec) {
			this.streamCodec = streamCodec;
			return this;
		}

		/** The encoded form is not cached here, so this only keeps the builder chain. */
		public class_9332<T> method_59871() {
			return this;
		}

		public class_9331<T> method_57880() {
			return new class_9331<>(codec, streamCodec);
		}
	}
}
