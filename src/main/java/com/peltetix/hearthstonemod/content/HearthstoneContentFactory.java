/*
 * Builds hearthstone content: item properties set through method_7889(1) feed a new
 * ItemHearthstone, and each sound instance is created from its id through method_47908.
 */
package com.peltetix.hearthstonemod.content;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

public final class HearthstoneContentFactory {
    private HearthstoneContentFactory() {
    }

    public static class_1792.class_1793 createHearthstoneProperties() {
        return new class_1792.class_1793().method_7889(1);
    }

    public static class_1792 createHearthstoneItem() {
        return new ItemHearthstone(createHearthstoneProperties());
    }

    public static class_3414 createVariableRangeSound(class_2960 id) {
        return class_3414.method_47908(id);
    }
}
