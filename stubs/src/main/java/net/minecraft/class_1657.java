// Stand-in for the game's Player (class_1657): a named entity with an inventory that is shown messages.
package net.minecraft;

import java.util.UUID;

public abstract class class_1657 extends class_1309 {
	private final String name;
	private final class_1661 inventory;

	protected class_1657(class_1937 level, int id, String name, class_1661 inventory) {
		super(level, id, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()));
		this.name = name;
		this.inventory = inventory;
	}

	public String name() {
		return name;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	@Override
	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? inventory.hotbar[inventory.field_7545] : inventory.offhand;
	}

	public void setItemInHand(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808) {
			inventory.hotbar[inventory.field_7545] = stack;
		} else {
			inventory.offhand = stack;
		}
	}

	/**
	 * Prints to standard output and ignores actionBar, where the game shows the message in chat or
	 * above the hotbar.
	 */
	public void method_7353(class_2561 message, boolean actionBar) {
		System.out.println("[message " + name + "] " + message.getString());
	}
}
