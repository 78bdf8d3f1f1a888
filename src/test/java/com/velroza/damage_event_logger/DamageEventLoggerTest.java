/*
 * Drives the mod end to end through the host Game. Each test feeds it action lines such as spawn,
 * hit, slash commands, key presses and frame. It then checks the lines those actions print under
 * the [world], [hud] and [chat] prefixes, or the JSON lines they append to players.log and
 * mobs.log. play swaps System.out for a buffer around the actions, and logged counts a log's lines
 * before the actions so only the new ones are parsed.
 */
package com.velroza.damage_event_logger;

import com.velroza.damage_event_logger.client.DamageNumberConfig;
import com.velroza.damage_event_logger.client.DamageNumberManager;
import com.velroza.damage_event_logger.hud.DamageHistoryConfig;
import com.velroza.damage_event_logger.hud.DamageHistoryManager;
import com.velroza.damage_event_logger.hud.HudCorner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.Game;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each job played through the host stand-in, which loads the mod as Forge does. The mod's state is
 * static, so one game serves every test and each test starts from the defaults.
 */
class DamageEventLoggerTest {
    /**
     * Spawn action in Game's format: name, type, x y z, then max health; at 20 health a single
     * 20-point hit kills this zombie.
     */
    private static final String ZOMBIE = "spawn Zombie minecraft:zombie 3 64 0 20";
    /**
     * First HUD line with default settings: x 5 and y 5 for the top-left corner, then the title.
     */
    private static final String HEADER = "5 5 Recent Dangerous Hits";
    private static Game game;

    @BeforeAll
    static void start() throws Exception {
        game = new Game();
    }

    @BeforeEach
    void reset() throws InterruptedException {
        // loggerCommandsFilterTheLog drops to level 0, and at that level the damageevent root is
        // refused, so every test starts back at 4.
        game.play("op 4");
        DamageNumberConfig.lifetime = 10000;
        DamageNumberConfig.showHurt = DamageNumberConfig.showDamage = true;
        DamageNumberConfig.enableLogger = DamageNumberConfig.logPlayer = DamageNumberConfig.logMobs = true;
        DamageNumberConfig.textFollowMob = false;
        DamageHistoryConfig.visible = true;
        DamageHistoryConfig.corner = HudCorner.TOP_LEFT;
        DamageHistoryConfig.maxLines = 5;
        DamageHistoryConfig.minutes = 3;
        DamageHistoryConfig.thresholdPercent = 10;
        // These lists are static and outlive each test, so leftover numbers or hits would show up
        // in later frames and history checks.
        DamageNumberManager.NUMBERS.clear();
        DamageHistoryManager.ENTRIES.clear();
        Minecraft mc = Minecraft.m_91087_();
        // Only the player stays; otherwise each test would add another Zombie, and name lookup in
        // Game takes the first match, which could be one moved or killed earlier.
        mc.f_91073_.entities.removeIf(entity -> entity != mc.f_91074_);
        // Game.hit ignores a victim at 0 health, so a player killed in an earlier test would take
        // no more hits.
        mc.f_91074_.setHealth(20);
    }

    /** What the actions print */
    private static String play(String... actions) throws InterruptedException {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String action : actions) game.play(action);
        } finally {
            // Restored in finally so an action that throws does not leave later output captured.
            System.setOut(out);
        }
        return printed.toString();
    }

    /** The printed lines with that prefix, without it */
    private static List<String> drawn(String printed, String prefix) {
        return printed.lines().filter(line -> line.startsWith(prefix)).map(line -> line.substring(prefix.length())).toList();
    }

    /** The numbers drawn in the world, without their alpha */
    private static List<String> numbers(String printed) {
        // Colours print as eight hex digits, alpha first; removing the two after # keeps the RGB
        // part, so the assertions hold whatever the alpha is.
        return drawn(printed, "[world] ").stream().map(line -> line.replaceFirst("#[0-9A-F]{2}", "#")).toList();
    }

    private static List<String> hud(String printed) {
        return drawn(printed, "[hud] ");
    }

    /** The lines the actions add to that log */
    private static List<JsonObject> logged(String log, String... actions) throws Exception {
        Path file = Path.of("logs", "damage_event_logger", log);
        // Files.readAllLines throws if the log does not exist yet; counting first works because
        // the writer only appends and flushes each line.
        int before = Files.readAllLines(file).size();
        play(actions);
        List<String> lines = Files.readAllLines(file);
        return lines.subList(before, lines.size()).stream().map(line -> JsonParser.parseString(line).getAsJsonObject()).toList();
    }

    private static List<String> events(List<JsonObject> lines) {
        return lines.stream().map(line -> line.get("event").getAsString()).toList();
    }

    @Test
    void damageEventsAreLoggedByEntityKind() throws Exception {
        play(ZOMBIE);
        List<JsonObject> players = logged("players.log", "hit Zombie Player 4 mob_attack");
        // The player keeps 16 of its 20 health, so no LivingDeathEvent follows.
        assertEquals(List.of("LivingHurtEvent", "LivingDamageEvent"), events(players));
        JsonObject damage = players.get(1);
        // The keys are compared in order, so reordering the fields the mod puts into its map fails
        // this test.
        assertEquals(Arrays.asList("event", "entity", "entity_type", "damage_amount", "damage_type", "entity_uuid",
                "entity_health_after", "entity_max_health", "entity_x", "entity_y", "entity_z",
                "direct_entity", "direct_entity_type", "direct_entity_x", "direct_entity_y", "direct_entity_z",
                "damage_msg_id", "source_entity", "source_entity_uuid", "source_entity_type",
                "source_entity_x", "source_entity_y", "source_entity_z"), new ArrayList<>(damage.keySet()));
        assertEquals("Player", damage.get("entity").getAsString());
        assertEquals(4, damage.get("damage_amount").getAsFloat());
        assertEquals("Zombie", damage.get("source_entity").getAsString());
        // 20 damage takes the zombie from 20 to 0, so Game.hit also posts LivingDeathEvent, and a
        // zombie victim goes to mobs.log.
        List<JsonObject> mobs = logged("mobs.log", "hit Player Zombie 20 player_attack");
        assertEquals(List.of("LivingHurtEvent", "LivingDamageEvent", "LivingDeathEvent"), events(mobs));
        assertEquals("Zombie", mobs.get(2).get("entity").getAsString());
    }

    @Test
    void loggerCommandsFilterTheLog() throws Exception {
        play(ZOMBIE, "op 0");
        // At level 0 the root node is refused for this source, which the stub dispatcher reports
        // as an unknown word.
        assertEquals(List.of("Unknown word 'damageevent'"), drawn(play("/damageevent enablelogger false"), "[chat] "));
        play("op 4");
        assertEquals(List.of("Logger: false"), drawn(play("/damageevent enablelogger false"), "[chat] "));
        assertEquals(List.of(), logged("players.log", "hit Zombie Player 4 mob_attack"));
        play("/damageevent enablelogger true", "/damageevent logMobs false");
        // This hit kills the zombie, yet with logMobs off mobs.log gets its hurt and damage lines
        // and no LivingDeathEvent line.
        assertEquals(List.of("LivingHurtEvent", "LivingDamageEvent"), events(logged("mobs.log", "hit Player Zombie 20 player_attack")));
        play("/damageevent logMobs true", "/damageevent logPlayer false");
        // Likewise the 20-point hit kills the player, and with logPlayer off players.log gets no
        // death line.
        assertEquals(List.of("LivingHurtEvent", "LivingDamageEvent"), events(logged("players.log", "hit Zombie Player 20 mob_attack")));
    }

    @Test
    void hurtNumberShowsAboveTheAttacker() throws Exception {
        play(ZOMBIE, "/damageevent LivingDamageEvent false");
        // With LivingDamageEvent off only the hurt number is drawn, in orange, above the zombie
        // standing at 3 64 0.
        assertEquals(List.of("\"4.00\" #FFA500 at 2.80 66.30 0.00"), numbers(play("hit Zombie Player 4 mob_attack", "frame")));
        DamageNumberManager.NUMBERS.clear();
        play("/damageevent LivingHurtEvent false");
        assertEquals(List.of(), numbers(play("hit Zombie Player 4 mob_attack", "frame")));
        play("/damageevent LivingHurtEvent true");
        // A fall has no attacker, so no number is drawn.
        assertEquals(List.of(), numbers(play("hit - Player 4 fall", "frame")));
    }

    @Test
    void damageNumberShowsAboveTheAttacker() throws Exception {
        play(ZOMBIE, "/damageevent LivingHurtEvent false");
        assertEquals(List.of("\"4.00\" #FF0000 at 2.80 66.30 0.00"), numbers(play("hit Zombie Player 4 mob_attack", "frame")));
        DamageNumberManager.NUMBERS.clear();
        play("/damageevent LivingDamageEvent false");
        assertEquals(List.of(), numbers(play("hit Zombie Player 4 mob_attack", "frame")));
    }

    @Test
    void numberSettingsSetLifetimeAndFollowing() throws Exception {
        play(ZOMBIE, "/damageevent LivingHurtEvent false", "/damageevent numberTicks 1");
        // With a one-tick lifetime the 100 ms sleep lets the number expire before the frame draws.
        assertEquals(List.of(), numbers(play("hit Zombie Player 4 mob_attack", "sleep 100", "frame")));
        play("/damageevent numberTicks 200", "/damageevent textFollowMob true");
        // Following the mob, the number moves with it: the zombie goes 7 blocks along x and the
        // number's x goes from 2.80 to 9.80.
        assertEquals(List.of("\"4.00\" #FF0000 at 9.80 66.80 0.00"),
                numbers(play("hit Zombie Player 4 mob_attack", "move Zombie 10 64 0", "frame")));
    }

    @Test
    void historyHudListsHitsFromTheThresholdUp() throws Exception {
        play(ZOMBIE);
        // The threshold is 10% of the player's 20 health, 2 points: the 1-point hit (5%) is
        // dropped, the fall is listed under its damage type, and lines sit 10 apart from y 15.
        assertEquals(List.of(HEADER, "5 15 2 (10%) Zombie [0s]", "5 25 4 (20%) fall [0s]"), hud(play(
                "hit Zombie Player 2 mob_attack", "hit Zombie Player 1 mob_attack", "hit - Player 4 fall", "frame")));
    }

    @Test
    void hudCommandsChangeTheHud() throws Exception {
        play(ZOMBIE);
        assertEquals(List.of("HUD lines = 2"), drawn(play("/damageevent hud_lines 2"), "[chat] "));
        // With two lines only the last two of the three hits show.
        assertEquals(List.of(HEADER, "5 15 3 (15%) Zombie [0s]", "5 25 4 (20%) Zombie [0s]"), hud(play(
                "hit Zombie Player 2 mob_attack", "hit Zombie Player 3 mob_attack", "hit Zombie Player 4 mob_attack", "frame")));
        assertEquals(List.of("HUD duration = 1 minute(s)"), drawn(play("/damageevent hud_minutes 1"), "[chat] "));
        // Moves the oldest kept entry 61 s into the past, beyond the 1-minute window, so only the
        // 4-point hit remains.
        DamageHistoryManager.ENTRIES.get(0).timestamp -= 61_000;
        assertEquals(List.of(HEADER, "5 15 4 (20%) Zombie [0s]"), hud(play("frame")));
        assertEquals(List.of("HUD threshold = 50.0%"), drawn(play("/damageevent hud_damage_threshold 50"), "[chat] "));
        play("hit Zombie Player 5 mob_attack");
        // 5 of 20 is 25%, below the new 50% threshold, so no entry is added.
        assertEquals(1, DamageHistoryManager.ENTRIES.size());
        assertEquals("202 5 Recent Dangerous Hits", hud(play("/damageevent hud_position topright", "frame")).get(0));
        assertEquals("5 215 Recent Dangerous Hits", hud(play("/damageevent hud_position bottomleft", "frame")).get(0));
        assertEquals("202 215 Recent Dangerous Hits", hud(play("/damageevent hud_position bottomright", "frame")).get(0));
        assertEquals(HEADER, hud(play("/damageevent hud_position topleft", "frame")).get(0));
        assertEquals(List.of("Damage history cleared."), drawn(play("/damageevent hud_clear"), "[chat] "));
        assertEquals(List.of(HEADER), hud(play("frame")));
        assertTrue(play("/damageevent hud_lines 50").startsWith("[chat] "));
        // The 50 is refused with a chat message and maxLines keeps the earlier 2.
        assertEquals(2, DamageHistoryConfig.maxLines);
    }

    @Test
    void hKeyHidesAndShowsTheHud() throws Exception {
        assertEquals(List.of(HEADER), hud(play("frame")));
        // Each key action presses H and posts one client tick; the second press shows the HUD
        // again.
        assertEquals(List.of(), hud(play("key h", "frame")));
        assertEquals(List.of(HEADER), hud(play("key h", "frame")));
    }

    @Test
    void numberTextShortensThousandsAndMillions() throws Exception {
        play(ZOMBIE, "/damageevent LivingHurtEvent false", "hit Zombie Player 1500 mob_attack");
        // The 1500 hit took the player to 0 health, and Game.hit skips a victim at 0, so health is
        // restored for the next hit.
        Minecraft.m_91087_().f_91074_.setHealth(20);
        List<String> numbers = numbers(play("hit Zombie Player 1234567 mob_attack", "frame"));
        // The first number has not expired, so the frame draws both; splitting on spaces keeps the
        // quoted text, 1500 as 1.50K and 1234567 as 1.23M.
        assertEquals(List.of("\"1.50K\"", "\"1.23M\""), numbers.stream().map(number -> number.split(" ")[0]).toList());
    }
}
