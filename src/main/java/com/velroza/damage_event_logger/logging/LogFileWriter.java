package com.velroza.damage_event_logger.logging;

import com.velroza.damage_event_logger.DamageEventLogger;
import com.google.gson.Gson;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Map;

/**
 * One JSON object a line: players.log for players, mobs.log for every other entity, under
 * logs/damage_event_logger in the game directory.
 */
public class LogFileWriter {
    private static final Gson GSON = new Gson();
    private static BufferedWriter playerLog;
    private static BufferedWriter mobLog;

    public static void init() throws IOException {
        // Relative, so it resolves against the game directory the game runs in.
        Path folder = Files.createDirectories(Path.of("logs", DamageEventLogger.MOD_ID));
        playerLog = open(folder.resolve("players.log"));
        mobLog = open(folder.resolve("mobs.log"));
    }

    private static BufferedWriter open(Path file) throws IOException {
        return Files.newBufferedWriter(file, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    /**
     * Fields come out in the map's own order; each line is flushed at once so the log can be read
     * while the game runs.
     */
    public static void write(Map<String, Object> data, boolean player) {
        BufferedWriter log = player ? playerLog : mobLog;
        try {
            log.write(GSON.toJson(data));
            log.newLine();
            log.flush();
        } catch (IOException e) {
            DamageEventLogger.LOGGER.error("Failed to write the damage event log", e);
        }
    }
}
