/*
 * Subclass of ItemHearthstone built with the properties from
 * HearthstoneContentFactory.createHearthstoneProperties, adding nothing else.
 */
package com.peltetix.hearthstonemod.neoforge;

import com.peltetix.hearthstonemod.content.HearthstoneContentFactory;
import com.peltetix.hearthstonemod.content.ItemHearthstone;

public class NeoForgeItemHearthstone extends ItemHearthstone {
    public NeoForgeItemHearthstone() {
        super(HearthstoneContentFactory.createHearthstoneProperties());
    }
}
