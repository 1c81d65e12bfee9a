// Stand-in for Fabric API's ServerPlayNetworking: sends a payload to a player with its registered codec.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
	private ServerPlayNetworking() {
	}

	public static void send(class_3222 player, class_8710 payload) {
		sendTyped(player, payload);
	}

	@SuppressWarnings("unchecked")
	private static <T extends class_8710> void sendTyped(class_3222 player, T payload) {
		class_8710.class_9154<T> type = (class_8710.class_9154<T>) payload.method_56479();
		player.field_13987.sendPayload(payload, PayloadTypeRegistry.playS2C().codec(type), received -> ClientPlayNetworking.receive(type, received));
	}
}
