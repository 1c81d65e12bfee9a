// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: posted on the mod bus when a tab's entries are built.
package net.neoforged.neoforge.event;

import net.minecraft.class_1761;
import net.minecraft.class_5321;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
	private final class_5321<class_1761> tabKey;
	private final class_1761.class_7704 output;

	public BuildCreativeModeTabContentsEvent(class_5321<class_1761> tabKey, class_1761.class_7704 output) {
		this.tabKey = tabKey;
		this.output = output;
	}

	public class_5321<class_1761> getTabKey() {
		return tabKey;
	}

	public void accept(Item item) {
		output.method_45421(item);
	}
}
