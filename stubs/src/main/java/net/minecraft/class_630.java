// Stand-in for the game's ModelPart (class_630): a model part's rotation in radians.
package net.minecraft;

public class class_630 {
	public float field_3654;
	public float field_3675;
	public float field_3674;
}
