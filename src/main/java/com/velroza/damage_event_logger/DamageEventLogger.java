package com.velroza.damage_event_logger;

import com.velroza.damage_event_logger.events.DamageNumberEvents;
import com.velroza.damage_event_logger.logging.LogFileWriter;
import com.velroza.damage_event_logger.network.NetworkHandler;
import com.mojang.logging.LogUtils;

import java.io.IOException;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(DamageEventLogger.MOD_ID)
public class DamageEventLogger {
    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "damage_event_logger";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public DamageEventLogger() {
        LOGGER.info("Damage Event Logger initialized.");

        // Only LogFileWriter.init is in the try, so the network channel and the damage event
        // handlers are registered even when the log file cannot be opened.
        try {
            LogFileWriter.init();
        } catch (IOException e) {
            LOGGER.error("Failed to initialize LogFileWriter", e);
        }
        NetworkHandler.register();
        MinecraftForge.EVENT_BUS.register(DamageNumberEvents.class);
    }
}
