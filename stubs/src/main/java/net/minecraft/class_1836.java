// Stand-in for the game's TooltipFlag (class_1836): whether advanced tooltips are on.
package net.minecraft;

public record class_1836(boolean advanced) {
}
