/*
 * Implements a hearthstone item that teleports its holder back to a linked bed or respawn anchor.
 * Using it while method_18276 is true on a block stores a home link in the stack's data component.
 * Using it otherwise runs the checks in method_7836, which hand off to HearthstoneCasting. When a
 * cast completes, finishCast moves the player and records the game time; getCooldown later
 * measures the remaining cooldown from that time, and that value drives the bar, its colour and
 * the tooltip. All per-stack state lives in HearthstoneItemData, read through getData and replaced
 * whole through setData.
 */
package com.peltetix.hearthstonemod.content;

import com.peltetix.hearthstonemod.HearthstoneCasting;
import com.peltetix.hearthstonemod.HearthstoneClientBridge;
import com.peltetix.hearthstonemod.HearthstoneCommon;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_4969;
import net.minecraft.class_5250;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class ItemHearthstone extends class_1792 {

    /**
     * Bar colour shown while a cooldown is running; CAST_BAR_COLOR is used at every other time,
     * including while a cast is in progress.
     */
    private static final int COOLDOWN_BAR_COLOR = 0xFF0000;
    private static final int CAST_BAR_COLOR = 0x4BC1E3;
    /**
     * Translation keys, passed to translatable for chat-bar messages and tooltip lines.
     */
    private static final String TEXT_ON_COOLDOWN = "item.hearthstone.on_cooldown";
    private static final String TEXT_NO_HOME = "item.hearthstone.no_home";
    private static final String TEXT_MISSING_BED = "item.hearthstone.missing_bed";
    private static final String TEXT_MISSING_RESPAWN_ANCHOR = "item.hearthstone.missing_respawn_anchor";
    private static final String TEXT_EMPTY_RESPAWN_ANCHOR = "item.hearthstone.empty_respawn_anchor";
    private static final String TEXT_LINKED = "item.hearthstone.linked";
    private static final String TEXT_DIMENSION_BLACKLISTED = "item.hearthstone.dimension_blacklisted";
    private static final String TEXT_CROSS_DIMENSION_DISABLED = "item.hearthstone.cross_dimension_disabled";
    private static final String TEXT_RESPAWN_ANCHOR_NO_CHARGE = "item.hearthstone.respawn_anchor_no_charge";
    private static final String TEXT_RESPAWN_ANCHOR_DISABLED = "item.hearthstone.respawn_anchor_disabled";
    private static final String TEXT_COOLDOWN = "item.hearthstone.cooldown";
    private static final String TEXT_MINUTES = "item.hearthstone.minutes";
    private static final String TEXT_SECONDS = "item.hearthstone.seconds";
    private static final String TEXT_HOME_SET = "item.hearthstone.home_set";

    public ItemHearthstone(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Any hand other than field_5808 is rejected without side effects; method_7884 also reads
        // only the field_5808 stack.
        if (hand != class_1268.field_5808) return new class_1271<>(class_1269.field_5811, stack);
        // The checks run only when field_9236 is false and method_18276 is false, since
        // method_7884 uses method_18276 being true for linking instead.
        if (!level.field_9236 && !player.method_18276()) {
            HearthstoneItemData data = getData(stack);

            // The checks run in a fixed order and only the first failure is reported. A cast
            // starts only when the dimension is allowed, a home is linked, anchor links are
            // allowed, the dimension rule passes and the cooldown is exactly zero.
            if (HearthstoneCommon.isDimensionBlacklisted(level)) {
                player.method_7353(translatable(TEXT_DIMENSION_BLACKLISTED), true);
            } else if (!isLinkedHome(data)) {
                player.method_7353(translatable(TEXT_NO_HOME), true);
            } else if (isRespawnAnchorLinkingDisabled(data)) {
                player.method_7353(translatable(TEXT_RESPAWN_ANCHOR_DISABLED), true);
            } else if (isCrossDimensionTravelBlocked(level, data)) {
                player.method_7353(translatable(TEXT_CROSS_DIMENSION_DISABLED), true);
            } else if (getCooldown(level, data) == 0) {
                if (player instanceof class_3222 serverPlayer) {
                    HearthstoneCasting.startCasting(serverPlayer);
                }
            } else {
                player.method_7353(translatable(TEXT_ON_COOLDOWN), true);
            }
        }

        // The same field_5811 result is returned on every path, whether a cast started or not.
        return new class_1271<>(class_1269.field_5811, stack);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.method_8036();
        // Without a player there is no stack to link, so the interaction is declined.
        if (player == null) return class_1269.field_5811;

        class_1937 level = context.method_8045();
        if (level.method_8608()) return class_1269.field_5814;

        class_1799 stack = player.method_5998(class_1268.field_5808);
        // The interaction is declined unless the field_5808 stack is a hearthstone, even when the
        // item was used from another hand.
        if (!HearthstoneContentIds.isHearthstone(stack)) return class_1269.field_5814;

        if (player.method_18276()) {
            class_2338 clickedPos = context.method_8037();
            class_2680 state = level.method_8320(clickedPos);

            // Beds are recognised by block tag, so any block carrying field_16443 can be linked.
            // They need only the dimension check, while anchors must also pass the config switch
            // and have a charge above zero.
            if (state.method_26164(class_3481.field_16443)) {
                if (HearthstoneCommon.isDimensionBlacklisted(level)) {
                    player.method_7353(translatable(TEXT_DIMENSION_BLACKLISTED), true);
                    return class_1269.field_5812;
                }
                linkHome(stack, clickedPos, level.method_27983().method_29177(), HearthstoneLinkType.BED);
                player.method_7353(translatable(TEXT_LINKED), true);
            } else if (isRespawnAnchor(state)) {
                if (HearthstoneCommon.isDimensionBlacklisted(level)) {
                    player.method_7353(translatable(TEXT_DIMENSION_BLACKLISTED), true);
                    return class_1269.field_5812;
                }
                if (!HearthstoneCommon.config().allowRespawnAnchorLinking()) {
                    player.method_7353(translatable(TEXT_RESPAWN_ANCHOR_DISABLED), true);
                    return class_1269.field_5812;
                }
                if (getRespawnAnchorCharge(state) == 0) {
                    player.method_7353(translatable(TEXT_RESPAWN_ANCHOR_NO_CHARGE), true);
                    return class_1269.field_5812;
                }
                linkHome(stack, clickedPos, level.method_27983().method_29177(), HearthstoneLinkType.RESPAWN_ANCHOR);
                player.method_7353(translatable(TEXT_LINKED), true);
            }

            // When method_18276 is true, field_5812 is returned even if the block is neither a bed
            // nor an anchor, so nothing else handles the click.
            return class_1269.field_5812;
        }

        // Without method_18276, clicking a block acts like using the item in the air.
        return method_7836(level, player, class_1268.field_5808).method_5467();
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        HearthstoneClientBridge clientBridge = HearthstoneCommon.clientBridge();
        // The bar is shown while a cooldown remains or while this stack is being cast by the local
        // player, as reported by the client bridge.
        return getCooldown(clientBridge.clientLevel(), getData(stack)) > 0
                || clientBridge.isLocalStackCasting(stack);
    }

    @Override
    public int method_31569(class_1799 stack) {
        HearthstoneClientBridge clientBridge = HearthstoneCommon.clientBridge();
        int cooldown = getCooldown(clientBridge.clientLevel(), getData(stack));
        if (cooldown > 0) {
            int maxCooldown = Math.max(1, HearthstoneCommon.config().cooldown());
            // The cooldown bar fills as the cooldown runs out. With a config cooldown of 600 and
            // 150 ticks left, the width is 13 - 150*13/600 = 9.75, which rounds to 10. Math.max
            // keeps a zero config from dividing by zero.
            return Math.round(13.0F - cooldown * 13.0F / maxCooldown);
        }

        int castTime = clientBridge.getLocalCastTime(stack);
        if (castTime > 0) {
            int channelTime = Math.max(1, HearthstoneCommon.config().channelTime());
            // The cast bar grows with castTime. With channelTime 100 and castTime 25, the width is
            // 13 - 75*13/100 = 3.25, which rounds to 3; at castTime 100 it is full at 13.
            return Math.round(13.0F - (channelTime - castTime) * 13.0F / channelTime);
        }

        return 0;
    }

    @Override
    public int method_31571(class_1799 stack) {
        return getCooldown(HearthstoneCommon.clientBridge().clientLevel(), getData(stack)) > 0
                ? COOLDOWN_BAR_COLOR
                : CAST_BAR_COLOR;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 tooltipContext, List<class_2561> tooltip, class_1836 tooltipFlag) {
        HearthstoneItemData data = getData(stack);
        if (isLinkedHome(data)) {
            tooltip.add(translatable(TEXT_HOME_SET).method_27692(class_124.field_1080));
        }

        int cooldown = getCooldown(HearthstoneCommon.clientBridge().clientLevel(), data);
        if (cooldown != 0) {
            // round the remaining ticks up to a whole second
            cooldown += 19;
            int minutes = cooldown / 1200;
            int seconds = (cooldown / 20) - (minutes * 60);
            tooltip.add(buildCooldownText(minutes, seconds).method_27692(class_124.field_1080));
        }
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // The glint is tied only to the local cast state, not to the cooldown or the link.
        return HearthstoneCommon.clientBridge().isLocalStackCasting(stack);
    }

    /**
     * Called once a cast has finished. It checks the link again because the config may have
     * changed during the channel. The cast sound plays at the starting position, before any move.
     */
    public static void finishCast(class_3222 player, class_1799 stack) {
        HearthstoneItemData data = getData(stack);
        Optional<HearthstoneHomeLink> homeLink = data.homeLink();
        if (homeLink.isEmpty()) return;
        if (isRespawnAnchorLinkingDisabled(data)) {
            player.method_7353(translatable(TEXT_RESPAWN_ANCHOR_DISABLED), true);
            return;
        }

        // destinationLevel starts as the player's current level and is replaced only if the
        // cross-dimension move below succeeds. All later block reads, sounds and the cooldown
        // timestamp use it.
        class_3218 destinationLevel = player.method_51469();
        HearthstoneHomeLink link = homeLink.get();
        playPlayerSound(destinationLevel, player, HearthstoneContentIds.HEARTHSTONE_CAST_SOUND);

        if (!player.method_37908().method_27983().method_29177().equals(link.dimensionId())) {
            if (!HearthstoneCommon.config().allowCrossDimensionTravel()) {
                player.method_7353(translatable(TEXT_CROSS_DIMENSION_DISABLED), true);
                return;
            }
            MinecraftServer server = player.method_5682();
            if (server != null) {
                class_3218 linkedLevel = server.method_3847(link.dimensionKey());
                if (linkedLevel != null) {
                    class_2338 homePos = link.homePos();
                    // The player is placed centred on top of the home block, and yaw and pitch are
                    // kept. finishBedCast or finishRespawnAnchorCast may then move the player
                    // again within that level.
                    player.method_14251(linkedLevel, homePos.method_10263() + 0.5D, homePos.method_10264() + 1.0D,
                            homePos.method_10260() + 0.5D, player.method_36454(), player.method_36455());
                    destinationLevel = linkedLevel;
                }
            }
        }

        class_2338 homePos = link.homePos();
        class_2680 state = destinationLevel.method_8320(homePos);
        if (link.linkType() == HearthstoneLinkType.RESPAWN_ANCHOR) {
            finishRespawnAnchorCast(player, destinationLevel, stack, homePos, state);
        } else {
            finishBedCast(player, destinationLevel, stack, homePos, state);
        }
    }

    private static HearthstoneItemData getData(class_1799 stack) {
        HearthstoneItemData data = stack.method_57824(HearthstoneDataComponents.hearthstoneData());
        // Stacks without the component act as HearthstoneItemData.DEFAULT, so the callers never
        // deal with null.
        return data == null ? HearthstoneItemData.DEFAULT : data;
    }

    private static void setData(class_1799 stack, HearthstoneItemData data) {
        stack.method_57379(HearthstoneDataComponents.hearthstoneData(), data);
    }

    private static void linkHome(class_1799 stack, class_2338 homePos, class_2960 dimensionId, HearthstoneLinkType linkType) {
        // Builds a new data value with the link and stores it, which replaces any earlier link.
        // The last-used time is kept, so relinking does not reset the cooldown.
        setData(stack, getData(stack).withHomeLink(new HearthstoneHomeLink(homePos.method_10062(), dimensionId, linkType)));
    }

    private static int getCooldown(class_1937 level, HearthstoneItemData data) {
        // A negative lastUsedGameTime means the stone has never been used, and a null level
        // happens on the client before a world exists. Both count as ready.
        if (level == null || data.lastUsedGameTime() < 0L) return 0;
        long elapsedTime = level.method_8510() - data.lastUsedGameTime();
        // For example, last used at tick 1000 and read at tick 1100 with a 600-tick config leaves
        // 500. The result is clamped at 0 once the cooldown has passed.
        long remainingCooldown = HearthstoneCommon.config().cooldown() - elapsedTime;
        return (int) Math.max(0, remainingCooldown);
    }

    private static boolean isLinkedHome(HearthstoneItemData data) {
        return data.homeLink().isPresent();
    }

    private static boolean isCrossDimensionTravelBlocked(class_1937 level, HearthstoneItemData data) {
        // Travel counts as blocked only when it is disabled in config and a link exists whose
        // dimension id differs from the current level's.
        if (HearthstoneCommon.config().allowCrossDimensionTravel() || data.homeLink().isEmpty()) return false;
        return !data.homeLink().get().dimensionId().equals(level.method_27983().method_29177());
    }

    private static boolean isRespawnAnchorLinkingDisabled(HearthstoneItemData data) {
        // A missing link maps to BED, so an unlinked stone never counts as anchor-disabled.
        return data.homeLink().map(HearthstoneHomeLink::linkType).orElse(HearthstoneLinkType.BED) == HearthstoneLinkType.RESPAWN_ANCHOR
                && !HearthstoneCommon.config().allowRespawnAnchorLinking();
    }

    private static boolean isRespawnAnchor(class_2680 state) {
        return state.method_27852(class_2246.field_23152);
    }

    private static int getRespawnAnchorCharge(class_2680 state) {
        return state.method_11654(class_4969.field_23153);
    }

    private static void finishBedCast(class_3222 player, class_3218 level, class_1799 stack, class_2338 homePos, class_2680 state) {
        if (state.method_26164(class_3481.field_16443)) {
            // Asks class_2244.method_9484 for a standing spot next to the bed, using the bed's
            // field_11177 property and the player's yaw. If it finds none, the player lands on top
            // of the bed block.
            Optional<class_243> respawnPosition = class_2244.method_9484(class_1299.field_6097, level, homePos,
                    state.method_11654(class_2244.field_11177), player.method_36454());
            teleportToRespawnPosition(player, respawnPosition, homePos);
            completeTeleport(player, level, stack);
            return;
        }

        // The block at the linked position is no longer a bed. The player is still moved there and
        // the cooldown still starts, and then the link is cleared.
        breakLinkedHome(player, level, stack, homePos, TEXT_MISSING_BED);
    }

    private static void finishRespawnAnchorCast(class_3222 player, class_3218 level, class_1799 stack, class_2338 homePos, class_2680 state) {
        if (!isRespawnAnchor(state)) {
            breakLinkedHome(player, level, stack, homePos, TEXT_MISSING_RESPAWN_ANCHOR);
            return;
        }

        int charge = getRespawnAnchorCharge(state);
        if (charge == 0) {
            breakLinkedHome(player, level, stack, homePos, TEXT_EMPTY_RESPAWN_ANCHOR);
            return;
        }

        // This is reached only for an anchor with a charge of at least 1. The teleport and
        // cooldown happen before any charge is spent.
        Optional<class_243> respawnPosition = class_4969.method_26156(class_1299.field_6097, level, homePos);
        teleportToRespawnPosition(player, respawnPosition, homePos);
        completeTeleport(player, level, stack);

        if (HearthstoneCommon.config().consumeRespawnAnchorCharge()) {
            int remainingCharge = charge - 1;
            // Writes the lowered charge back with flag 3 and plays a sound at the anchor. For
            // example, a charge of 1 becomes 0, which clears the link below so the next use
            // reports no home.
            level.method_8652(homePos, state.method_11657(class_4969.field_23153, remainingCharge), 3);
            level.method_8396(null, homePos, class_3417.field_23117.comp_349(), class_3419.field_15245, 1.0F, 1.0F);

            if (remainingCharge == 0) {
                clearLinkedHome(stack);
                player.method_7353(translatable(TEXT_EMPTY_RESPAWN_ANCHOR), true);
            }
        }
    }

    private static void teleportToRespawnPosition(class_3222 player, Optional<class_243> respawnPosition, class_2338 homePos) {
        if (respawnPosition.isPresent()) {
            class_243 safePosition = respawnPosition.get();
            // The player moves within the current level only; any dimension change already
            // happened in finishCast.
            player.method_5859(safePosition.field_1352, safePosition.field_1351, safePosition.field_1350);
        } else {
            teleportToHomeTop(player, homePos);
        }
    }

    private static void breakLinkedHome(class_3222 player, class_3218 level, class_1799 stack, class_2338 homePos, String messageKey) {
        // The order matters: the player lands, the cooldown is recorded and only then is the link
        // removed. A failed home therefore still costs a cooldown.
        teleportToHomeTop(player, homePos);
        completeTeleport(player, level, stack);
        clearLinkedHome(stack);
        player.method_7353(translatable(messageKey), true);
    }

    private static void teleportToHomeTop(class_3222 player, class_2338 homePos) {
        player.method_5859(homePos.method_10263() + 0.5D, homePos.method_10264() + 1.0D, homePos.method_10260() + 0.5D);
    }

    private static void completeTeleport(class_3222 player, class_3218 level, class_1799 stack) {
        playPlayerSound(level, player, HearthstoneContentIds.HEARTHSTONE_IMPACT_SOUND);
        // Storing the destination level's game time is what starts the cooldown read by
        // getCooldown.
        setData(stack, getData(stack).withLastUsedGameTime(level.method_8510()));
    }

    private static void clearLinkedHome(class_1799 stack) {
        setData(stack, getData(stack).clearHomeLink());
    }

    private static void playPlayerSound(class_3218 level, class_3222 player, class_2960 soundId) {
        // The sound is looked up in the registry by id and skipped if it is not registered.
        class_3414 soundEvent = class_7923.field_41172.method_10223(soundId);
        if (soundEvent != null) {
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    soundEvent, class_3419.field_15248, 1.0F, 1.0F);
        }
    }

    private static class_5250 buildCooldownText(int minutes, int seconds) {
        // The parts are joined in a fixed order: the label, the minutes number, the minutes key,
        // the seconds number and the seconds key. The numbers are plain literals, so only the keys
        // are translated.
        return class_2561.method_43473()
                .method_10852(translatable(TEXT_COOLDOWN))
                .method_10852(class_2561.method_43470(Integer.toString(minutes)))
                .method_10852(translatable(TEXT_MINUTES))
                .method_10852(class_2561.method_43470(Integer.toString(seconds)))
                .method_10852(translatable(TEXT_SECONDS));
    }

    private static class_5250 translatable(String key) {
        return class_2561.method_43471(key);
    }
}
