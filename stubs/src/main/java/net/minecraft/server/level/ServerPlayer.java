// Stand-in for the game's ServerPlayer under its readable name: the stand-in server creates every player as one.
package net.minecraft.server.level;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ServerPlayer extends class_3222 {
	public ServerPlayer(class_3218 level, String name) {
		super(level, name);
	}
}
