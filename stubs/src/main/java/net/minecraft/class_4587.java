// Stand-in for the game's PoseStack (class_4587): the current pose matrix.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
	private final Matrix4f pose = new Matrix4f();

	public void method_46416(float x, float y, float z) {
		pose.translate(x, y, z);
	}

	public void method_22907(Quaternionf rotation) {
		pose.rotate(rotation);
	}

	public Matrix4f pose() {
		return pose;
	}
}
