// Stand-in for the game's StringRepresentable (class_3542): values saved under their serialized names.
package net.minecraft;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.function.Supplier;

public interface class_3542 {
	String method_15434();

	static <E extends Enum<E> & class_3542> Codec<E> method_28140(Supplier<E[]> values) {
		// Unknown names throw here; the game's codec returns an error result instead.
		return Codec.of(value -> new JsonPrimitive(value.method_15434()), json -> Arrays.stream(values.get())
				.filter(value -> value.method_15434().equals(json.getAsString())).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unknown element name: " + json.getAsString())));
	}
}
