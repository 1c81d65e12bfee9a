// Stand-in for the game's GuiEventListener (class_364): marks what can take input.
package net.minecraft;

public interface class_364 {
}
