// Stand-in for the game's ServerPlayer (class_3222): a player on the server, with its connection.
package net.minecraft;

public abstract class class_3222 extends class_1657 {
	public final class_3244 field_13987 = new class_3244(this);

	protected class_3222(class_3218 level, String name) {
		super(level, nextId(), name, new class_1661());
		level.entities().add(this);
	}

	public class_3218 method_51469() {
		return (class_3218) method_37908();
	}

	public void method_14251(class_3218 level, double x, double y, double z, float yRot, float xRot) {
		method_51469().entities().remove(this);
		level.entities().add(this);
		setLevel(level);
		method_5859(x, y, z);
		setRot(yRot, xRot);
	}
}
