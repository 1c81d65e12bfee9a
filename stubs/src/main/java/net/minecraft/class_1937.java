// Stand-in for the game's Level (class_1937): a dimension's blocks, entities, game time and sounds.
package net.minecraft;

public abstract class class_1937 {
	public final boolean field_9236;
	private final class_5321<class_1937> dimension;

	protected class_1937(class_5321<class_1937> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.field_9236 = clientSide;
	}

	public boolean method_8608() {
		return field_9236;
	}

	public class_5321<class_1937> method_27983() {
		return dimension;
	}

	public abstract class_2680 method_8320(class_2338 pos);

	public abstract long method_8510();

	public abstract class_1297 method_8469(int id);

	public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
		method_43128(player, pos.x() + 0.5D, pos.y() + 0.5D, pos.z() + 0.5D, sound, source, volume, pitch);
	}

	/**
	 * Only prints the sound and its position, where the game sends it to nearby players other than
	 * the one passed.
	 */
	public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch) {
		System.out.println("[sound] " + sound.id() + " at " + x + " " + y + " " + z);
	}
}
