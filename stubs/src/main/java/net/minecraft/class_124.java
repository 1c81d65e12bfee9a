// Stand-in for the game's ChatFormatting (class_124): the text colours the mod uses.
package net.minecraft;

public enum class_124 {
	field_1080
}
