// Stand-in for NeoForge's PlayerEvent: an event about a player, with the logout event.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.class_1657;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
	private final class_1657 player;

	protected PlayerEvent(class_1657 player) {
		this.player = player;
	}

	public class_1657 getEntity() {
		return player;
	}

	public static class PlayerLoggedOutEvent extends PlayerEvent {
		public PlayerLoggedOutEvent(class_1657 player) {
			super(player);
		}
	}
}
