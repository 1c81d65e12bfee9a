// Stand-in for the game's CreativeModeTabs (class_7706): tab keys, and the building of a tab's entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.world.item.Item;

public final class class_7706 {
	public static final class_5321<class_1761> field_41060 = class_5321.method_29179(class_7924.field_44688, class_2960.parse("tools_and_utilities"));
	/** Run when a tab's entries are built (where the loaders let mods add to a tab). */
	public static final List<BiConsumer<class_5321<class_1761>, class_1761.class_7704>> BUILD_CONTENTS = new ArrayList<>();

	private class_7706() {
	}

	public static List<Item> buildContents(class_5321<class_1761> tab) {
		List<Item> entries = new ArrayList<>();
		BUILD_CONTENTS.forEach(hook -> hook.accept(tab, entries::add));
		return entries;
	}
}
