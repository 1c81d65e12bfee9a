// Stand-in for the game's Direction (class_2350): the horizontal directions, in the order stand-up spots are tried.
package net.minecraft;

public enum class_2350 {
	NORTH(0, -1),
	EAST(1, 0),
	SOUTH(0, 1),
	WEST(-1, 0);

	private final int stepX;
	private final int stepZ;

	class_2350(int stepX, int stepZ) {
		this.stepX = stepX;
		this.stepZ = stepZ;
	}

	public class_2338 step(class_2338 pos) {
		return pos.offset(stepX, 0, stepZ);
	}
}
