// Stand-in for Fabric API's ItemGroupEvents: lets mods add to a creative tab when its entries are built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_5321;
import net.minecraft.class_7706;

public final class ItemGroupEvents {
	private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

	static {
		class_7706.BUILD_CONTENTS.add((tab, entries) -> {
			Event<ModifyEntries> event = EVENTS.get(tab);
			if (event != null) {
				event.invoker().modifyEntries(entries);
			}
		});
	}

	private ItemGroupEvents() {
	}

	public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> tab) {
		return EVENTS.computeIfAbsent(tab, key -> new Event<>(listeners -> entries -> listeners.forEach(listener -> listener.modifyEntries(entries))));
	}

	@FunctionalInterface
	public interface ModifyEntries {
		/**
		 * Listeners get the tab's plain output here, where Fabric API passes them
		 * FabricItemGroupEntries.
		 */
		void modifyEntries(class_1761.class_7704 entries);
	}
}
