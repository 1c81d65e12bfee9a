// Stand-in for the game's ResourceLocation (class_2960): a namespace:path identifier.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.google.gson.JsonPrimitive;
import io.netty.buffer.ByteBuf;

public record class_2960(String namespace, String path) {
	public static final Codec<class_2960> field_25139 = Codec.of(id -> new JsonPrimitive(id.toString()), json -> class_2960.parse(json.getAsString()));
	public static final class_9139<ByteBuf, class_2960> field_48267 = class_9139.method_56437(
			(buffer, id) -> class_9135.writeUtf(buffer, id.toString()), buffer -> class_2960.parse(class_9135.readUtf(buffer)));

	public static class_2960 method_60655(String namespace, String path) {
		// Throws IllegalArgumentException, where the game throws ResourceLocationException.
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
			throw new IllegalArgumentException("Invalid identifier: " + namespace + ":" + path);
		}
		return new class_2960(namespace, path);
	}

	/** Returns null when the text is not a valid identifier; no namespace means minecraft. */
	public static class_2960 method_12829(String text) {
		try {
			return parse(text);
		} catch (IllegalArgumentException exception) {
			return null;
		}
	}

	public static class_2960 parse(String text) {
		int colon = text.indexOf(':');
		// A leading colon throws here; the game treats it as the minecraft namespace.
		return colon < 0 ? method_60655("minecraft", text) : method_60655(text.substring(0, colon), text.substring(colon + 1));
	}

	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
