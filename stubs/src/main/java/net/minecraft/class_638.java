// Stand-in for the game's ClientLevel (class_638): the client's view of the level its player is in.
package net.minecraft;

public class class_638 extends class_1937 {
	private final class_3218 serverLevel;

	/** Blocks, game time and other entities are read from the integrated server's level, as if synced. */
	public class_638(class_3218 serverLevel) {
		super(serverLevel.method_27983(), true);
		this.serverLevel = serverLevel;
	}

	public class_3218 serverLevel() {
		return serverLevel;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return serverLevel.method_8320(pos);
	}

	@Override
	public long method_8510() {
		return serverLevel.method_8510();
	}

	@Override
	public class_1297 method_8469(int id) {
		class_746 player = class_310.method_1551().field_1724;
		return player != null && player.method_5628() == id ? player : serverLevel.method_8469(id);
	}
}
