// Stand-in for the game's MultiBufferSource (class_4597): render buffers, which no stand-in draws into.
package net.minecraft;

public interface class_4597 {
}
