// Stand-in for the game's NarratableEntry (class_6379): marks what the narrator can read.
package net.minecraft;

public interface class_6379 {
}
