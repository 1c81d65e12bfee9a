// Stand-in for the game's SoundSource (class_3419): the sound categories the mod plays in.
package net.minecraft;

public enum class_3419 {
	field_15245,
	field_15248
}
