package com.velroza.damage_event_logger.hud;

/**
 * Plain mutable statics, read on every render and every add, so a change takes effect immediately.
 */
public class DamageHistoryConfig {
    public static boolean               visible         = true;        // Whether the HUD is visible
    public static HudCorner             corner          = HudCorner.TOP_LEFT; // HUD position on screen
    public static int                   maxLines        = 5;           // Maximum number of history lines
    public static int                   minutes         = 3;           // Retention time in minutes
    public static float                 thresholdPercent = 10.0f;      // Minimum % HP damage to record
}
