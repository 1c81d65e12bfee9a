// Stand-in for the game's ServerGamePacketListenerImpl (class_3244): a player's connection to the integrated server.
package net.minecraft;

import java.util.function.Consumer;

public class class_3244 {
	public final class_3222 field_14140;

	public class_3244(class_3222 player) {
		this.field_14140 = player;
	}

	/**
	 * Writes the payload with its codec into a buffer and reads it back, as the wire would; the client's
	 * own player then hands the read copy to the client's receiver.
	 */
	public <T extends class_8710> void sendPayload(T payload, class_9139<? super class_9129, T> codec, Consumer<T> clientReceiver) {
		class_9129 buffer = new class_9129();
		codec.encode(buffer, payload);
		T received = codec.decode(buffer);
		buffer.release();
		System.out.println("[packet " + field_14140.name() + "] " + received);
		class_746 clientPlayer = class_310.method_1551().field_1724;
		if (clientPlayer != null && clientPlayer.serverPlayer() == field_14140) {
			clientReceiver.accept(received);
		}
	}
}
