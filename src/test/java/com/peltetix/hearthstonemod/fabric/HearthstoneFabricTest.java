/*
 * Plays the Fabric build through scripted sessions: linking a stone to a bed or respawn anchor,
 * casting it, and checking packets, sounds, positions, the item display and client state. The game
 * launches once for the class into a temporary directory, so each test first rewrites the shared
 * config through config and then takes a new GameSession; most tests then call linkedToBed to get
 * a linked stone. assertPrinted matches the parts in order, so the order of expected parts is
 * itself part of each check.
 */
package com.peltetix.hearthstonemod.fabric;

import static com.peltetix.hearthstonemod.GameSession.assertPrinted;
import static com.peltetix.hearthstonemod.GameSession.message;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peltetix.hearthstonemod.GameSession;
import com.peltetix.hearthstonemod.HearthstoneCommon;
import com.peltetix.hearthstonemod.client.HearthstoneArmPoses;
import com.peltetix.hearthstonemod.client.HearthstoneClientCasting;
import com.peltetix.hearthstonemod.config.HearthstoneConfigData;
import com.peltetix.hearthstonemod.content.HearthstoneContentIds;
import com.peltetix.hearthstonemod.content.HearthstoneDataComponents;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_1306;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_630;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HearthstoneFabricTest {
    /**
     * Matches the tail of a printed packet line, so a check can find a cast starting or stopping
     * in any player's packet.
     */
    private static final String CASTING = "casting=true]";
    private static final String STOPPED = "casting=false]";
    private static final String IMPACT = "[sound] hearthstonemod:hearthstoneimpact";
    /**
     * Static because the BeforeAll launch happens once; the config file is created under this
     * directory.
     */
    @TempDir
    static Path gameDirectory;
    private GameSession session;

    @BeforeAll
    static void launch() throws Exception {
        System.setProperty("hearthstone.gameDir", gameDirectory.toString());
        KnotClient.launch();
    }

    @BeforeEach
    void newSession() throws IOException {
        // Channel of 200 ticks, cooldown of 36000, cross-dimension travel and anchors allowed,
        // charge not consumed, empty blacklist; tests that need other values call config again.
        config(200, 36_000, true, true, false);
        session = new GameSession();
    }

    private static void config(int channelTime, int cooldown, boolean crossDimension, boolean anchors, boolean consumeCharge, String... blacklist)
            throws IOException {
        // Goes through the store's save, so the game in the running launch sees the new values at
        // once.
        HearthstoneCommon.configStore().save(new HearthstoneConfigData(channelTime, cooldown, crossDimension, anchors, consumeCharge, List.of(blacklist)));
    }

    /** Joins the players, gives the first a stone and links it to a bed at 10 64 10. */
    private String linkedToBed(String... players) {
        for (String player : players) {
            session.run("join " + player);
        }
        // Sneaking is switched off again because a use while sneaking does nothing, as
        // useRefusalsComeInOrder shows.
        return session.run("give", "bed 10 64 10", "sneak on", "click 10 64 10", "sneak off");
    }

    @Test
    void loadRegistersContentAndTheCreativeTabEntry() {
        assertNotNull(class_7923.field_41178.method_10223(HearthstoneContentIds.HEARTHSTONE));
        assertNotNull(HearthstoneDataComponents.hearthstoneData());
        for (var sound : List.of(HearthstoneContentIds.HEARTHSTONE_CAST_SOUND, HearthstoneContentIds.HEARTHSTONE_IMPACT_SOUND,
                HearthstoneContentIds.HEARTHSTONE_CHANNEL_SOUND)) {
            assertNotNull(class_7923.field_41172.method_10223(sound));
        }
        // Loading created the config file under the game directory.
        assertTrue(Files.exists(gameDirectory.resolve("config").resolve(HearthstoneConfigData.FILE_NAME)));
        assertEquals("[tab] hearthstonemod:hearthstone\n", session.run("tab"));
    }

    @Test
    void castFromUseToArrivalBesideTheBed() {
        assertPrinted(linkedToBed("a1", "a2"), message("a1", "item.hearthstone.linked"));
        // Each joined player gets the cast-start packet, then the channel sound starts on the
        // client.
        assertPrinted(session.run("use"), "[packet a2]", CASTING, "[packet a1]", CASTING,
                "[client sound] start hearthstonemod:hearthstonechannel");
        // Five ticks into a 200-tick cast the bar still has width 0; the item shows foil while
        // casting.
        assertPrinted(session.run("tick 5", "item"), "[item] tooltip Home set", "bar visible width 0 colour 4BC1E3", "[item] foil true");
        assertPrinted(session.run("tick 194"), "");
        // After 199 ticks the player has not moved.
        assertFalse(session.run("status").contains("10.5 64.0 9.5"));
        // The 200th tick ends the cast: cast sound at the start point, impact at 10.5 64.0 9.5,
        // and then a cooldown of 36000 ticks shows as 30m 0s (1800 seconds at 20 ticks each). A
        // second use is refused with on_cooldown.
        assertPrinted(session.run("tick", "status", "item", "use"), "[packet a2]", STOPPED, "[packet a1]", STOPPED,
                "[sound] hearthstonemod:hearthstonecast at 0.5 64.0 0.5", IMPACT + " at 10.5 64.0 9.5",
                "[client sound] stop hearthstonemod:hearthstonechannel", "[status a1] minecraft:overworld 10.5 64.0 9.5",
                "[item] tooltip Cooldown: 30m 0s", "bar visible width 0 colour FF0000", "[item] foil false",
                message("a1", "item.hearthstone.on_cooldown"));
    }

    @Test
    void useRefusalsComeInOrder() throws IOException {
        session.run("join b1", "give", "sneak on");
        // A use while sneaking prints nothing.
        assertEquals("", session.run("use"));
        assertPrinted(session.run("sneak off", "use"), message("b1", "item.hearthstone.no_home"));
        // Cooldown 0, and the blacklist entry is "overworld" without a namespace.
        config(200, 0, true, true, false, "overworld");
        // The use, the linking click and the next use are each refused with dimension_blacklisted,
        // so the blacklist check comes before the missing-home one.
        assertPrinted(session.run("use", "bed 10 64 10", "sneak on", "click 10 64 10", "sneak off", "use"),
                message("b1", "item.hearthstone.dimension_blacklisted"), message("b1", "item.hearthstone.dimension_blacklisted"),
                message("b1", "item.hearthstone.dimension_blacklisted"));
        config(200, 0, false, false, false);
        // With anchors off, linking a charged anchor is refused, so the next use still finds no
        // home.
        assertPrinted(session.run("anchor 20 64 20 1", "sneak on", "click 20 64 20", "sneak off", "use"),
                message("b1", "item.hearthstone.respawn_anchor_disabled"), message("b1", "item.hearthstone.no_home"));
        // Relinking to the bed works once the blacklist is empty; with cross-dimension travel off,
        // a use from the_nether is refused.
        assertPrinted(session.run("sneak on", "click 10 64 10", "sneak off", "tp minecraft:the_nether 0 64 0", "use"),
                message("b1", "item.hearthstone.linked"), message("b1", "item.hearthstone.cross_dimension_disabled"));
        // A refused use never starts a cast, so no packet is sent.
        assertFalse(session.run("use").contains("[packet"));
    }

    @Test
    void anchorLinksOnlyWhenAllowedAndCharged() throws IOException {
        session.run("join c1", "give", "anchor 20 64 20 0", "sneak on");
        // An anchor with 0 charges cannot be linked.
        assertPrinted(session.run("click 20 64 20"), message("c1", "item.hearthstone.respawn_anchor_no_charge"));
        config(200, 0, true, false, false);
        // With anchors disabled, even 2 charges do not allow a link.
        assertPrinted(session.run("anchor 20 64 20 2", "click 20 64 20"), message("c1", "item.hearthstone.respawn_anchor_disabled"));
        config(200, 0, true, true, false);
        // With anchors allowed and charge not consumed, two casts in a row land at 20.5 64.0 19.5;
        // cooldown 0 allows the second use at once.
        assertPrinted(session.run("click 20 64 20", "sneak off", "use", "tick 200", "status", "use", "tick 200", "status"),
                message("c1", "item.hearthstone.linked"), CASTING, "[status c1] minecraft:overworld 20.5 64.0 19.5", CASTING,
                "[status c1] minecraft:overworld 20.5 64.0 19.5");
    }

    @Test
    void consumedAnchorChargeClearsTheLinkAtZero() throws IOException {
        // Channel of 10 ticks, cooldown 0, charge consumed.
        config(10, 0, true, true, true);
        session.run("join d1", "give", "anchor 20 64 20 1", "sneak on", "click 20 64 20", "sneak off");
        // The cast uses the anchor's only charge: deplete sound and empty_respawn_anchor, then the
        // item shows just its name with the bar hidden, so the link is gone.
        assertPrinted(session.run("use", "tick 10", "item"), IMPACT + " at 20.5 64.0 19.5", "[sound] minecraft:block.respawn_anchor.deplete",
                message("d1", "item.hearthstone.empty_respawn_anchor"), "[item] Hearthstone\n[item] bar hidden");
        assertPrinted(session.run("use"), message("d1", "item.hearthstone.no_home"));
    }

    @Test
    void missingBedOrEmptyAnchorMovesToTheHomeBlockAndBreaksTheLink() throws IOException {
        // Cooldown of 100 ticks, shown after the cast as 0m 5s.
        config(10, 100, true, true, false);
        linkedToBed("e1");
        // With the bed cleared the cast still lands, at 10.5 65.0 10.5 over the home block, with
        // missing_bed.
        assertPrinted(session.run("clear 10 64 10", "use", "tick 10", "status", "item"), IMPACT,
                message("e1", "item.hearthstone.missing_bed"), "[status e1] minecraft:overworld 10.5 65.0 10.5",
                "[item] tooltip Cooldown: 0m 5s");
        config(10, 0, true, true, false);
        // The anchor is linked at 1 charge and set to 0 before the cast, so arrival is at 20.5
        // 65.0 20.5 rather than at 20.5 64.0 19.5 as in the charged case.
        assertPrinted(session.run("anchor 20 64 20 1", "sneak on", "click 20 64 20", "sneak off", "anchor 20 64 20 0", "use", "tick 10", "status"),
                message("e1", "item.hearthstone.empty_respawn_anchor"), "[status e1] minecraft:overworld 20.5 65.0 20.5");
    }

    @Test
    void castFromAnotherDimensionArrivesInTheLinkedOne() throws IOException {
        config(10, 0, true, true, false);
        // The bed sits in the_nether at 5 70 5 facing east; the player links it and then returns
        // to the overworld.
        session.run("join f1", "give", "tp minecraft:the_nether 0 64 0", "bed 5 70 5 east", "sneak on", "click 5 70 5", "sneak off",
                "tp minecraft:overworld 0 64 0");
        assertPrinted(session.run("use", "tick 10", "status"), "[status f1] minecraft:the_nether 5.5 70.0 4.5");
    }

    @Test
    void movingChangingSlotOrStackTakingDamageOrLeavingCancels() {
        linkedToBed("g1", "g2");
        // Each cause must cancel a running cast: a 0.06 step, a slot change, a reload or damage.
        for (String cause : List.of("move 0.06 0 0", "slot 1", "reload", "hurt")) {
            // "slot 0" restores the slot after the "slot 1" round, and one tick lets the cast get
            // under way before the cause.
            String output = session.run("slot 0", "use", "tick", cause, "tick 200");
            assertPrinted(output, CASTING, "[packet g1]", STOPPED);
            assertFalse(output.contains(IMPACT), cause);
        }
        // Two steps of 0.04 with a tick between do not cancel the cast, although together they
        // exceed the single 0.06 step that does.
        assertPrinted(session.run("use", "move 0.04 0 0", "tick", "move 0.04 0 0", "tick 200"), CASTING, IMPACT);
        // g2 links its own stone, casts and leaves; g1 still receives the stop packet and no
        // impact follows.
        String leaving = session.run("as g2", "give", "sneak on", "click 10 64 10", "sneak off", "use", "tick", "leave", "as g1", "tick 200");
        assertPrinted(leaving, CASTING, "[packet g1]", STOPPED);
        assertFalse(leaving.contains(IMPACT));
    }

    @Test
    void clientBarFillsWhileCastingAndTooltipCountsDown() throws IOException {
        // Channel of 100 ticks and cooldown of 1300, so halfway points fall at 50 and 650 ticks.
        config(100, 1300, true, true, false);
        linkedToBed("h1");
        // Halfway through the cast, the blue bar has width 7.
        assertPrinted(session.run("use", "tick 50", "item"), "bar visible width 7 colour 4BC1E3");
        // The cast ends at tick 100, leaving 1300 ticks, shown as 1m 5s with an empty red bar.
        // After 650 more ticks, 650 remain, which is 32.5 seconds shown as 0m 33s, and the red bar
        // is at width 7.
        assertPrinted(session.run("tick 50", "item", "tick 650", "item"), "[item] tooltip Cooldown: 1m 5s",
                "bar visible width 0 colour FF0000", "[item] tooltip Cooldown: 0m 33s", "bar visible width 7 colour FF0000");
    }

    @Test
    void clientDropsCastingStateOnDisconnect() {
        linkedToBed("i1", "i2");
        session.run("as i2", "give", "sneak on", "click 10 64 10", "sneak off", "use");
        // The caster's id comes from i2's player through method_5628.
        int caster = session.game.player("i2").method_5628();
        assertTrue(HearthstoneClientCasting.isEntityCasting(caster));
        session.run("as i1", "leave");
        // After i1 leaves, the client no longer reports i2 as casting.
        assertFalse(HearthstoneClientCasting.isEntityCasting(caster));
    }

    @Test
    void reloadKeepsTheLinkAndTheCooldown() throws IOException {
        config(10, 100, true, true, false);
        linkedToBed("j1");
        // A reload before the cast keeps the link, since the cast lands; a reload after it keeps
        // the 100-tick cooldown at 0m 5s.
        assertPrinted(session.run("reload", "use", "tick 10", "reload", "item"), CASTING, IMPACT, "[item] tooltip Home set",
                "[item] tooltip Cooldown: 0m 5s");
    }

    @Test
    void armPosesFollowTheLocalCast() {
        linkedToBed("k1", "k2");
        // k2 only receives a stone, while k1 casts.
        session.run("as k2", "give", "as k1", "use");
        class_746 localPlayer = class_310.method_1551().field_1724;
        class_630 castingArm = new class_630();
        class_630 otherArm = new class_630();
        HearthstoneArmPoses.applyThirdPersonChannelingTransform(castingArm, localPlayer, class_1306.field_6183);
        HearthstoneArmPoses.applyThirdPersonChannelingTransform(otherArm, localPlayer, class_1306.field_6182);
        HearthstoneArmPoses.applyThirdPersonChannelingTransform(otherArm, session.game.player("k2"), class_1306.field_6183);
        // For the local caster with field_6183, the arm pitch goes below -1.5 and the two other
        // angles turn negative and positive.
        assertTrue(castingArm.field_3654 < -1.5F && castingArm.field_3675 < 0.0F && castingArm.field_3674 > 0.0F);
        // With field_6182, or on k2 who is not casting, the arm's angles sum to 0.
        assertEquals(0.0F, otherArm.field_3654 + otherArm.field_3675 + otherArm.field_3674);

        class_4587 poseStack = new class_4587();
        HearthstoneArmPoses.applyFirstPersonChannelingTransform(poseStack, localPlayer, class_1306.field_6183, localPlayer.method_6047(), 0.5F);
        // The first-person transform moves the pose away from the identity for field_6183 and
        // leaves it at the identity for field_6182.
        assertNotEquals(new Matrix4f(), poseStack.pose());
        class_4587 offHandStack = new class_4587();
        HearthstoneArmPoses.applyFirstPersonChannelingTransform(offHandStack, localPlayer, class_1306.field_6182, localPlayer.method_6047(), 0.5F);
        assertEquals(new Matrix4f(), offHandStack.pose());
    }
}
