// Stand-in for the game's LocalPlayer (class_746): the client's own player, mirroring its server player.
package net.minecraft;

public class class_746 extends class_742 {
	private final class_3222 serverPlayer;

	/** The integrated server and the client share the player's inventory, so both see the same stacks. */
	public class_746(class_638 level, class_3222 serverPlayer) {
		super(level, serverPlayer.method_5628(), serverPlayer.name(), serverPlayer.method_31548());
		this.serverPlayer = serverPlayer;
		sync();
	}

	/** Takes the server player's position, rotation and tick count, as the client is told each tick. */
	void sync() {
		method_5859(serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321());
		setRot(serverPlayer.method_36454(), serverPlayer.method_36455());
		setMainArm(serverPlayer.method_6068());
		field_6012 = serverPlayer.field_6012;
	}

	public class_3222 serverPlayer() {
		return serverPlayer;
	}
}
