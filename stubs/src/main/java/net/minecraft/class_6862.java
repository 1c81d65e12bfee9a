// Stand-in for the game's TagKey (class_6862): a tag, here held as the test of its members.
package net.minecraft;

import java.util.function.Predicate;

public record class_6862<T>(Predicate<T> members) {
}
