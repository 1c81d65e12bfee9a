// Stand-in for the game's DeltaTracker (class_9779): how far the client is between two ticks.
package net.minecraft;

public class class_9779 {
	private long lastTick = System.nanoTime();

	void tick() {
		lastTick = System.nanoTime();
	}

	/** The part of a 50 ms tick gone since the last one, from 0 to 1; the stand-in game never pauses. */
	public float method_60637(boolean ignoreFrozenGame) {
		return Math.min(1.0F, (System.nanoTime() - lastTick) / 50_000_000.0F);
	}
}
