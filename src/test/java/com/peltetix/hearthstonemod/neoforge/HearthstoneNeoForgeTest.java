/*
 * Runs the NeoForge build through the same scripted sessions. It checks that its deferred registry
 * entries are the same objects as in the shared registries, that a cast sends its packets and
 * arrives, that damage and leaving stop a cast, that leaving clears client state, and that the
 * config screen opens. No test rewrites the config, so all of them run on what the store holds
 * after launch.
 */
package com.peltetix.hearthstonemod.neoforge;

import static com.peltetix.hearthstonemod.GameSession.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peltetix.hearthstonemod.GameSession;
import com.peltetix.hearthstonemod.client.HearthstoneClientCasting;
import com.peltetix.hearthstonemod.content.HearthstoneContentIds;
import com.peltetix.hearthstonemod.content.HearthstoneDataComponents;

import java.nio.file.Path;

import net.minecraft.class_2477;
import net.minecraft.class_7923;
import net.neoforged.fml.loading.FMLLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HearthstoneNeoForgeTest {
    private static final String CASTING = "casting=true]";
    private static final String STOPPED = "casting=false]";
    @TempDir
    static Path gameDirectory;
    /**
     * Each test instance gets its own session, while the launched game is shared by the class.
     */
    private final GameSession session = new GameSession();

    @BeforeAll
    static void launch() throws Exception {
        // The property is set before FMLLoader.launch, and it points at the temporary directory
        // held for the whole class.
        System.setProperty("hearthstone.gameDir", gameDirectory.toString());
        FMLLoader.launch();
    }

    @Test
    void deferredEntriesAreTheSharedRegistryObjects() {
        // Each deferred holder must resolve to the very object registered under the shared id, not
        // an equal copy.
        assertSame(class_7923.field_41178.method_10223(HearthstoneContentIds.HEARTHSTONE), HearthstoneNeoForgeRegistries.HEARTHSTONE.get());
        // The registered item is the NeoForge subclass.
        assertInstanceOf(NeoForgeItemHearthstone.class, HearthstoneNeoForgeRegistries.HEARTHSTONE.get());
        assertSame(HearthstoneDataComponents.hearthstoneData(), HearthstoneNeoForgeRegistries.HEARTHSTONE_ITEM_DATA.get());
        assertSame(class_7923.field_41172.method_10223(HearthstoneContentIds.HEARTHSTONE_CAST_SOUND), HearthstoneNeoForgeRegistries.HEARTHSTONE_CAST.get());
        assertSame(class_7923.field_41172.method_10223(HearthstoneContentIds.HEARTHSTONE_IMPACT_SOUND), HearthstoneNeoForgeRegistries.HEARTHSTONE_IMPACT.get());
        assertSame(class_7923.field_41172.method_10223(HearthstoneContentIds.HEARTHSTONE_CHANNEL_SOUND), HearthstoneNeoForgeRegistries.HEARTHSTONE_CHANNEL.get());
        assertPrinted(session.run("tab"), "[tab] hearthstonemod:hearthstone");
    }

    @Test
    void castFromUseToArrivalWithItsPackets() {
        session.run("join a1", "join a2", "give", "bed 10 64 10", "sneak on", "click 10 64 10", "sneak off");
        String use = session.run("use");
        // A use sends the cast-start packet to both players right away.
        assertPrinted(use, "[packet a2]", CASTING, "[packet a1]", CASTING);
        // The client handler's work waits for the client's next tick.
        assertFalse(use.contains("[client sound]"));
        // Within those 200 ticks the client sound starts, then the stop packet, the impact and the
        // arrival at 10.5 64.0 9.5 follow in that order.
        assertPrinted(session.run("tick 200", "status"), "[client sound] start hearthstonemod:hearthstonechannel", "[packet a1]", STOPPED,
                "[sound] hearthstonemod:hearthstoneimpact", "[status a1] minecraft:overworld 10.5 64.0 9.5");
    }

    @Test
    void damageAndLogoutStopTheCast() {
        session.run("join b1", "join b2", "give", "bed 10 64 10", "sneak on", "click 10 64 10", "sneak off");
        // Damage one tick into the cast stops it, and b1 receives the stop packet.
        assertPrinted(session.run("use", "tick", "hurt", "tick"), CASTING, "[packet b1]", STOPPED);
        // After a leave, b2 receives the stop packet.
        assertPrinted(session.run("use", "tick", "leave"), CASTING, "[packet b2]", STOPPED);
    }

    @Test
    void loggingOutClearsTheClientState() {
        session.run("join c1", "join c2", "as c2", "give", "bed 10 64 10", "sneak on", "click 10 64 10", "sneak off", "use", "tick");
        int caster = session.game.player("c2").method_5628();
        // c2's cast is visible on the client one tick after the use.
        assertTrue(HearthstoneClientCasting.isEntityCasting(caster));
        session.run("as c1", "leave");
        // After c1 leaves, the client no longer reports c2 as casting.
        assertFalse(HearthstoneClientCasting.isEntityCasting(caster));
    }

    @Test
    void configScreenOpensFromTheModsList() {
        // The config command opens the screen, which shows the title text.
        assertPrinted(session.run("join d1", "config", "screen"), "[screen] text " + class_2477.translate("text.hearthstonemod.config.title"));
        // Widget 10 closes it.
        assertPrinted(session.run("press 10", "screen"), "[screen] none");
    }
}
