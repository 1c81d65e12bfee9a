// Stand-in for the game's Holder (class_6880): a reference to a registered value.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
