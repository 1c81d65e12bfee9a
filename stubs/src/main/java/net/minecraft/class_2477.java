// Stand-in for the game's Language (class_2477): en_us translations read from assets/NAMESPACE/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class class_2477 {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();

	static {
		load("minecraft");
	}

	private class_2477() {
	}

	/** Loads a namespace's language file from the classpath, as the game does for each loaded mod. */
	public static void load(String namespace) {
		String resource = "assets/" + namespace + "/lang/en_us.json";
		try (InputStream stream = class_2477.class.getClassLoader().getResourceAsStream(resource)) {
			if (stream != null) {
				for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8))
						.getAsJsonObject().entrySet()) {
					TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString());
				}
			}
		} catch (IOException exception) {
			throw new UncheckedIOException(exception);
		}
	}

	/** A key with no translation shows as itself, as in the game. */
	public static String translate(String key) {
		return TRANSLATIONS.getOrDefault(key, key);
	}
}
