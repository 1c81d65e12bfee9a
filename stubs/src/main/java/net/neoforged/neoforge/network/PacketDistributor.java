// Stand-in for NeoForge's PacketDistributor: sends payloads with their registered codecs and hands them to the client's handler.
package net.neoforged.neoforge.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	private PacketDistributor() {
	}

	public static void sendToPlayersTrackingEntityAndSelf(class_1297 entity, class_8710 payload, class_8710... payloads) {
		List<class_3222> recipients = new ArrayList<>(((class_3218) entity.method_37908()).playersTracking(entity));
		if (entity instanceof class_3222 self) {
			recipients.add(self);
		}
		for (class_3222 player : recipients) {
			send(player, payload);
			for (class_8710 more : payloads) {
				send(player, more);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends class_8710> void send(class_3222 player, T payload) {
		PayloadRegistrar.Registration<T> registration = PayloadRegistrar.playToClient((class_8710.class_9154<T>) payload.method_56479());
		// The handler's context only offers enqueueWork, run through the client's execute, unlike
		// NeoForge's much larger context.
		player.field_13987.sendPayload(payload, registration.codec(),
				received -> registration.handler().accept(received, class_310.method_1551()::execute));
	}
}
