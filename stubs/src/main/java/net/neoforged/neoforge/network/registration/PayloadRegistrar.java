// Stand-in for NeoForge's PayloadRegistrar: keeps each payload type's codec and handler under the registrar's version.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
	private static final Map<class_8710.class_9154<?>, Registration<?>> PLAY_TO_CLIENT = new HashMap<>();
	/**
	 * Stored with each registration but never compared, unlike NeoForge, which checks versions
	 * between both sides.
	 */
	private final String version;

	public PayloadRegistrar(String version) {
		this.version = version;
	}

	public <T extends class_8710> PayloadRegistrar playToClient(class_8710.class_9154<T> type, class_9139<? super class_9129, T> codec,
			BiConsumer<T, IPayloadContext> handler) {
		if (PLAY_TO_CLIENT.putIfAbsent(type, new Registration<>(version, codec, handler)) != null) {
			throw new IllegalStateException("Payload " + type.comp_2242() + " is already registered");
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> Registration<T> playToClient(class_8710.class_9154<T> type) {
		Registration<T> registration = (Registration<T>) PLAY_TO_CLIENT.get(type);
		if (registration == null) {
			throw new IllegalStateException("Payload " + type.comp_2242() + " is not registered");
		}
		return registration;
	}

	public record Registration<T>(String version, class_9139<? super class_9129, T> codec, BiConsumer<T, IPayloadContext> handler) {
	}
}
