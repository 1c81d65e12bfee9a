// Stand-in for the game's SoundEvent (class_3414): a sound id.
package net.minecraft;

import net.minecraft.sounds.SoundEvent;

public class class_3414 extends SoundEvent {
	private final class_2960 id;

	private class_3414(class_2960 id) {
		this.id = id;
	}

	public static class_3414 method_47908(class_2960 id) {
		return new class_3414(id);
	}

	public class_2960 id() {
		return id;
	}
}
