// Stand-in for the game's Item under its readable name: the superclass of class_1792, so one object is both.
package net.minecraft.world.item;

public abstract class Item {
}
