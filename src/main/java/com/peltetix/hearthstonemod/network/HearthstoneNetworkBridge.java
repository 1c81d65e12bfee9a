/*
 * Passes a player's casting on/off state to a pluggable callback; noop() returns one that ignores
 * every call.
 */
package com.peltetix.hearthstonemod.network;

import net.minecraft.class_3222;

@FunctionalInterface
public interface HearthstoneNetworkBridge {
    void sendCastingState(class_3222 player, boolean casting);

    static HearthstoneNetworkBridge noop() {
        return (player, casting) -> {
        };
    }
}
