// Stand-in for the game's SoundEvents (class_3417): the vanilla sounds the mod plays.
package net.minecraft;

public final class class_3417 {
	public static final class_6880<class_3414> field_23117 = new class_6880<>(class_3414.method_47908(class_2960.parse("block.respawn_anchor.deplete")));

	private class_3417() {
	}
}
