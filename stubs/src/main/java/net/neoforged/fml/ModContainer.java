// Stand-in for FML's ModContainer: a loaded mod with the extension points it registered.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ModContainer {
	private final Map<Class<?>, Object> extensionPoints = new HashMap<>();

	public <T> void registerExtensionPoint(Class<T> type, T extension) {
		extensionPoints.put(type, extension);
	}

	public <T> Optional<T> getCustomExtension(Class<T> type) {
		return Optional.ofNullable(type.cast(extensionPoints.get(type)));
	}
}
