// Stand-in for Fabric API's ClientPlayConnectionEvents: fired when the client's connection ends.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayConnectionEvents {
	public static final Event<Disconnect> DISCONNECT = new Event<>(listeners -> (handler, client) ->
			listeners.forEach(listener -> listener.onPlayDisconnect(handler, client)));

	static {
		// Passes a new class_634 rather than the client's actual connection listener, which is
		// what Fabric API passes.
		class_310.DISCONNECT.add(client -> DISCONNECT.invoker().onPlayDisconnect(new class_634(), client));
	}

	private ClientPlayConnectionEvents() {
	}

	@FunctionalInterface
	public interface Disconnect {
		void onPlayDisconnect(class_634 handler, class_310 client);
	}
}
