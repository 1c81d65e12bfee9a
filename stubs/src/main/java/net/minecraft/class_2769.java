// Stand-in for the game's block state Property (class_2769): a named property.
package net.minecraft;

public record class_2769<T>(String name) {
}
