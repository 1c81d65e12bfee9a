// Stand-in for NeoForge's NeoForge class: the game event bus, posted to where NeoForge patches the game.
package net.neoforged.neoforge.common;

import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public final class NeoForge {
	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();

	static {
		MinecraftServer.PLAYER_TICK.add(player -> EVENT_BUS.post(new PlayerTickEvent.Post(player)));
		// The damage amount is dropped, unlike NeoForge's event, which also carries source and
		// amount.
		class_1309.INCOMING_DAMAGE.add((entity, amount) -> EVENT_BUS.post(new LivingIncomingDamageEvent(entity)));
		MinecraftServer.DISCONNECT.add(player -> EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player)));
		class_310.DISCONNECT.add(client -> EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut()));
	}

	private NeoForge() {
	}
}
