// Stand-in for the game's ServerLevel (class_3218): a level of the integrated server.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final List<class_1297> entities = new ArrayList<>();
	private long gameTime;

	public class_3218(MinecraftServer server, class_5321<class_1937> dimension) {
		super(dimension, false);
		this.server = server;
	}

	public MinecraftServer server() {
		return server;
	}

	public List<class_1297> entities() {
		return entities;
	}

	/** Every other player in this level: the stand-in has no view distance. */
	public List<class_3222> playersTracking(class_1297 entity) {
		List<class_3222> trackers = new ArrayList<>();
		for (class_1297 other : entities) {
			if (other != entity && other instanceof class_3222 player) {
				trackers.add(player);
			}
		}
		return trackers;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
	}

	/**
	 * Ignores the flags and always returns true, where the game returns false when the block did
	 * not change.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (state.method_27852(class_2246.AIR)) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		return true;
	}

	@Override
	public long method_8510() {
		return gameTime;
	}

	public void tickTime() {
		gameTime++;
	}

	@Override
	public class_1297 method_8469(int id) {
		return entities.stream().filter(entity -> entity.method_5628() == id).findFirst().orElse(null);
	}
}
