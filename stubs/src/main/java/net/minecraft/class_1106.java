// Stand-in for the game's EntityBoundSoundInstance (class_1106): a sound that follows an entity until stopped.
package net.minecraft;

public class class_1106 {
	private final class_3414 sound;
	private final class_1297 entity;
	protected boolean field_5446;
	protected int field_5451;
	private double x;
	private double y;
	private double z;
	private boolean stopped;

	public class_1106(class_3414 sound, class_3419 source, float volume, float pitch, class_1297 entity, long seed) {
		this.sound = sound;
		this.entity = entity;
		follow();
	}

	public class_2960 id() {
		return sound.id();
	}

	/** Follows the entity each tick. */
	public void method_16896() {
		follow();
	}

	private void follow() {
		x = entity.method_23317();
		y = entity.method_23318();
		z = entity.method_23321();
	}

	protected final void method_24876() {
		stopped = true;
	}

	public boolean method_26273() {
		return stopped;
	}
}
