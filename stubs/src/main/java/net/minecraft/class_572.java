// Stand-in for the game's HumanoidModel (class_572): the target of the Fabric arm-pose mixin.
package net.minecraft;

public class class_572<T extends class_1309> {
}
