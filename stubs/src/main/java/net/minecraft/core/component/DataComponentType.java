// Stand-in for the game's DataComponentType under its readable name: a class_9331, so one object is both.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9331;

public class DataComponentType<T> extends class_9331<T> {
	private DataComponentType(Codec<T> codec, class_9139<? super class_9129, T> streamCodec) {
		super(codec, streamCodec);
	}

	public static <T> Builder<T> builder() {
		return new Builder<>();
	}

	public static class Builder<T> extends class_9331.class_9332<T> {
		public Builder<T> persistent(Codec<T> codec) {
			method_57881(codec);
			return this;
		}

		public Builder<T> networkSynchronized(class_9139<? super class_9129, T> streamCodec) {
			method_57882(streamCodec);
			return this;
		}

		public Builder<T> cacheEncoding() {
			method_59871();
			return this;
		}

		/**
		 * Unlike the game, a missing stream codec stays null here, not built from the save codec.
		 */
		public DataComponentType<T> build() {
			return new DataComponentType<>(codec, streamCodec);
		}
	}
}
