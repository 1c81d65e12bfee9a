// Stand-in for the game's SoundManager (class_1144): plays sound instances and ticks them until they stop.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
	private final List<class_1106> playing = new ArrayList<>();

	public void method_4873(class_1106 sound) {
		playing.add(sound);
		System.out.println("[client sound] start " + sound.id());
	}

	void tick() {
		for (class_1106 sound : List.copyOf(playing)) {
			sound.method_16896();
			if (sound.method_26273()) {
				playing.remove(sound);
				System.out.println("[client sound] stop " + sound.id());
			}
		}
	}
}
