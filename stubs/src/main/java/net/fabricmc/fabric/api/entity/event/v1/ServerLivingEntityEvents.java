// Stand-in for Fabric API's ServerLivingEntityEvents: fired after a living entity is hurt.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

public final class ServerLivingEntityEvents {
	public static final Event<AfterDamage> AFTER_DAMAGE = new Event<>(listeners -> (entity, source, baseDamageTaken, damageTaken, blocked) ->
			listeners.forEach(listener -> listener.afterDamage(entity, source, baseDamageTaken, damageTaken, blocked)));

	static {
		// The source is always a new "generic" class_1282, both amounts are equal and blocked is
		// always false; Fabric API passes the real values.
		class_1309.AFTER_DAMAGE.add((entity, amount) -> AFTER_DAMAGE.invoker().afterDamage(entity, new class_1282("generic"), amount, amount, false));
	}

	private ServerLivingEntityEvents() {
	}

	@FunctionalInterface
	public interface AfterDamage {
		void afterDamage(class_1309 entity, class_1282 source, float baseDamageTaken, float damageTaken, boolean blocked);
	}
}
