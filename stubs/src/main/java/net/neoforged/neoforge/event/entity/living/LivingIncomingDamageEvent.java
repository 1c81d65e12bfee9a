// Stand-in for NeoForge's LivingIncomingDamageEvent: posted before a living entity takes damage.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.class_1309;
import net.neoforged.bus.api.Event;

public class LivingIncomingDamageEvent extends Event {
	private final class_1309 entity;

	public LivingIncomingDamageEvent(class_1309 entity) {
		this.entity = entity;
	}

	public class_1309 getEntity() {
		return entity;
	}
}
