// Stand-in for the game's ModelPart under its readable name: a class_630.
package net.minecraft.client.model.geom;

import net.minecraft.class_630;

public class ModelPart extends class_630 {
}
