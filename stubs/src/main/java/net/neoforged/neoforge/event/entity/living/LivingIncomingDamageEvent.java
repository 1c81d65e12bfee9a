// Stand-in for NeoForge's LivingIncomingDamageEvent: posted before a living entity takes damage.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.class_1309;
import net.neoforged.bus.api.Event;

public class LivingIncomingDamageEvent extends Event {
	private final class_1309 entity;
	private final float amount;

	public LivingIncomingDamageEvent(class_1309 entity, float amount) {
		this.entity = entity;
		this.amount = amount;
	}

	public class_1309 getEntity() {
		return entity;
	}

	public float getAmount() {
		return amount;
	}
}
