// Stand-in for the game's ItemInHandRenderer (class_759): the target of the Fabric first-person mixin.
package net.minecraft;

public class class_759 {
}
