// Stand-in for the game's UseOnContext (class_1838): a player's click on a block.
package net.minecraft;

public record class_1838(class_1657 method_8036, class_1268 hand, class_2338 method_8037) {
	public class_1937 method_8045() {
		return method_8036.method_37908();
	}
}
