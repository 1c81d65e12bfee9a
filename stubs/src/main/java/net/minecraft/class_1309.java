// Stand-in for the game's LivingEntity (class_1309): hands, main arm and health, with the damage hooks the loaders patch in.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;

public abstract class class_1309 extends class_1297 {
	/** Run before damage is applied (where NeoForge posts its incoming-damage event). */
	public static final List<BiConsumer<class_1309, Float>> INCOMING_DAMAGE = new ArrayList<>();
	/** Run after damage is applied (where Fabric API fires its after-damage event). */
	public static final List<BiConsumer<class_1309, Float>> AFTER_DAMAGE = new ArrayList<>();
	private float health = 20.0F;
	private class_1306 mainArm = class_1306.field_6183;

	protected class_1309(class_1937 level, int id, UUID uuid) {
		super(level, id, uuid);
	}

	public abstract class_1799 method_5998(class_1268 hand);

	public class_1799 method_6047() {
		return method_5998(class_1268.field_5808);
	}

	public class_1306 method_6068() {
		return mainArm;
	}

	public void setMainArm(class_1306 mainArm) {
		this.mainArm = mainArm;
	}

	public void hurt(float amount) {
		INCOMING_DAMAGE.forEach(hook -> hook.accept(this, amount));
		health -= amount;
		AFTER_DAMAGE.forEach(hook -> hook.accept(this, amount));
	}
}
