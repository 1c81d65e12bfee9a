// Stand-in for the game's RegistryFriendlyByteBuf (class_9129): the buffer play payloads are written to.
package net.minecraft;

public class class_9129 extends class_2540 {
}
