// Stand-in for the game's MinecraftServer: the integrated server's levels, players and tick, with the hooks the loaders patch in.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MinecraftServer {
	/** Run for each player after it ticks (where NeoForge posts its player tick event). */
	public static final List<Consumer<class_3222>> PLAYER_TICK = new ArrayList<>();
	/** Run after each server tick (where Fabric API fires its end-of-tick event). */
	public static final List<Consumer<MinecraftServer>> END_TICK = new ArrayList<>();
	/** Run when a player's connection ends, before it leaves the player list. */
	public static final List<Consumer<class_3222>> DISCONNECT = new ArrayList<>();
	private final Map<class_5321<class_1937>, class_3218> levels = new LinkedHashMap<>();
	private final class_3324 playerList = new class_3324();

	public MinecraftServer() {
		for (String name : List.of("overworld", "the_nether", "the_end")) {
			class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, class_2960.parse(name));
			levels.put(key, new class_3218(this, key));
		}
	}

	public class_3324 method_3760() {
		return playerList;
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return levels.get(key);
	}

	public void tick() {
		levels.values().forEach(class_3218::tickTime);
		for (class_3222 player : List.copyOf(playerList.method_14571())) {
			player.field_6012++;
			PLAYER_TICK.forEach(hook -> hook.accept(player));
		}
		END_TICK.forEach(hook -> hook.accept(this));
	}

	public void disconnect(class_3222 player) {
		DISCONNECT.forEach(hook -> hook.accept(player));
		playerList.method_14571().remove(player);
		player.method_51469().entities().remove(player);
	}
}
