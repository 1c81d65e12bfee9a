// Stand-in for DataFixerUpper's Codec: encodes a value to a JSON tree and decodes it back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
	Codec<Long> LONG = of(JsonPrimitive::new, JsonElement::getAsLong);

	JsonElement encode(A value);

	/** Throws when the tree does not hold a value of this codec's form. */
	A decode(JsonElement json);

	static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
		return new Codec<>() {
			@Override
			public JsonElement encode(A value) {
				return encoder.apply(value);
			}

			@Override
			public A decode(JsonElement json) {
				return decoder.apply(json);
			}
		};
	}

	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of(name, this::encode, json -> {
			if (json == null) {
				throw new IllegalArgumentException("No key " + name);
			}
			return decode(json);
		});
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return MapCodec.of(name, value -> value.map(this::encode).orElse(null),
				json -> json == null ? Optional.empty() : Optional.of(decode(json)));
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return MapCodec.of(name, this::encode, json -> json == null ? defaultValue : decode(json));
	}
}
