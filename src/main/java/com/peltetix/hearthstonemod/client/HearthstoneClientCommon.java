/*
 * Installs a client bridge whose three methods delegate to HearthstoneClientCasting, then calls
 * HearthstoneArmPoses.initialize. A static flag makes every call after the first return at once.
 */
package com.peltetix.hearthstonemod.client;

import com.peltetix.hearthstonemod.HearthstoneClientBridge;
import com.peltetix.hearthstonemod.HearthstoneCommon;

import net.minecraft.class_1799;
import net.minecraft.class_1937;

public final class HearthstoneClientCommon {
    private static boolean bootstrapped;

    private HearthstoneClientCommon() {
    }

    /**
     * The flag is set only after the bridge and initialize call, so if setClientBridge throws, a
     * later call tries again. The flag is a plain static field with no synchronization.
     */
    public static void bootstrap() {
        if (bootstrapped) {
            return;
        }

        HearthstoneCommon.setClientBridge(new HearthstoneClientBridge() {
            @Override
            public class_1937 clientLevel() {
                return HearthstoneClientCasting.getClientLevel();
            }

            @Override
            public boolean isLocalStackCasting(class_1799 stack) {
                return HearthstoneClientCasting.isLocalStackCasting(stack);
            }

            @Override
            public int getLocalCastTime(class_1799 stack) {
                return HearthstoneClientCasting.getLocalCastTime(stack);
            }
        });
        HearthstoneArmPoses.initialize();
        bootstrapped = true;
    }
}
