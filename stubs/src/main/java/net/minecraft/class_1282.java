// Stand-in for the game's DamageSource (class_1282): what a hurt came from.
package net.minecraft;

public record class_1282(String msgId) {
}
