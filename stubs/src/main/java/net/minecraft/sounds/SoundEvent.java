// Stand-in for the game's SoundEvent under its readable name: the superclass of class_3414, so one object is both.
package net.minecraft.sounds;

public abstract class SoundEvent {
}
