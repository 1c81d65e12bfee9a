// Stand-in for NeoForge's PlayerTickEvent: posted around each player's tick.
package net.neoforged.neoforge.event.tick;

import net.minecraft.class_1657;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public abstract class PlayerTickEvent extends PlayerEvent {
	protected PlayerTickEvent(class_1657 player) {
		super(player);
	}

	public static class Post extends PlayerTickEvent {
		public Post(class_1657 player) {
			super(player);
		}
	}
}
