// Stand-in for the game's Entity (class_1297): id, UUID, level, position, rotation, tick count and sneaking.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
	private static int nextId = 1;
	private final int id;
	private final UUID uuid;
	private class_1937 level;
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	private boolean shiftKeyDown;
	public int field_6012;

	/**
	 * The caller supplies the id and UUID here, while the game's entity takes its id from a shared
	 * counter and makes its own random UUID.
	 */
	protected class_1297(class_1937 level, int id, UUID uuid) {
		this.level = level;
		this.id = id;
		this.uuid = uuid;
	}

	protected static int nextId() {
		return nextId++;
	}

	public int method_5628() {
		return id;
	}

	/** The readable name of method_5628, which the NeoForge code calls. */
	public int getId() {
		return id;
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_1937 method_37908() {
		return level;
	}

	protected void setLevel(class_1937 level) {
		this.level = level;
	}

	public MinecraftServer method_5682() {
		return level instanceof class_3218 serverLevel ? serverLevel.server() : null;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public float method_36454() {
		return yRot;
	}

	public float method_36455() {
		return xRot;
	}

	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void method_5859(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public boolean method_18276() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}
}
