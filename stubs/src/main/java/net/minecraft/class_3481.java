// Stand-in for the game's BlockTags (class_3481): the block tags the mod reads.
package net.minecraft;

public final class class_3481 {
	public static final class_6862<class_2248> field_16443 = new class_6862<>(block -> block instanceof class_2244);

	private class_3481() {
	}
}
