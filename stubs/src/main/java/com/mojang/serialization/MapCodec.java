// Stand-in for DataFixerUpper's MapCodec: one named field of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public final class MapCodec<A> {
	private final String name;
	private final Function<A, JsonElement> encoder;
	private final Function<JsonElement, A> decoder;

	private MapCodec(String name, Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
		this.name = name;
		this.encoder = encoder;
		this.decoder = decoder;
	}

	/** The encoder gives null for a value that writes no key; the decoder gets null for a missing key. */
	static <A> MapCodec<A> of(String name, Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
		return new MapCodec<>(name, encoder, decoder);
	}

	public void encode(A value, JsonObject object) {
		JsonElement json = encoder.apply(value);
		if (json != null) {
			object.add(name, json);
		}
	}

	public A decode(JsonObject object) {
		return decoder.apply(object.get(name));
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}
}
