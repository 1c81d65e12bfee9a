// Stand-in for Fabric API's ServerPlayConnectionEvents: fired when a player's connection ends.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
	public static final Event<Disconnect> DISCONNECT = new Event<>(listeners -> (handler, server) ->
			listeners.forEach(listener -> listener.onPlayDisconnect(handler, server)));

	static {
		MinecraftServer.DISCONNECT.add(player -> DISCONNECT.invoker().onPlayDisconnect(player.field_13987, player.method_5682()));
	}

	private ServerPlayConnectionEvents() {
	}

	@FunctionalInterface
	public interface Disconnect {
		void onPlayDisconnect(class_3244 handler, MinecraftServer server);
	}
}
