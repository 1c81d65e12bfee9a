// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec made of named fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
		this.field = field;
		this.getter = getter;
	}

	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	private void encodeInto(O value, JsonObject object) {
		field.encode(getter.apply(value), object);
	}

	/**
	 * This stub writes each field straight into one JsonObject and decodes with no error result,
	 * unlike DataFixerUpper, whose record codecs work over any DynamicOps and return a DataResult.
	 */
	private static <O> Codec<O> record(List<RecordCodecBuilder<O, ?>> fields, Function<JsonObject, O> constructor) {
		return Codec.of(value -> {
			JsonObject object = new JsonObject();
			fields.forEach(field -> field.encodeInto(value, object));
			return object;
		}, json -> constructor.apply(json.getAsJsonObject()));
	}

	/**
	 * Only two- and three-field groups exist in this stub; DataFixerUpper's Instance can group up
	 * to sixteen fields.
	 */
	public static final class Instance<O> {
		public <A, B> Group2<O, A, B> group(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) {
			return new Group2<>(first, second);
		}

		public <A, B, C> Group3<O, A, B, C> group(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second,
				RecordCodecBuilder<O, C> third) {
			return new Group3<>(first, second, third);
		}
	}

	public record Group2<O, A, B>(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) {
		public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
			return record(List.of(first, second),
					object -> constructor.apply(first.field.decode(object), second.field.decode(object)));
		}
	}

	public record Group3<O, A, B, C>(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second, RecordCodecBuilder<O, C> third) {
		public Codec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) {
			return record(List.of(first, second, third), object -> constructor.apply(first.field.decode(object),
					second.field.decode(object), third.field.decode(object)));
		}
	}
}
