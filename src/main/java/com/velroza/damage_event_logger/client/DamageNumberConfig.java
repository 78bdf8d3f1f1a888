/*
 * Static settings that the damageevent commands change; DamageNumberRenderer reads lifetime in
 * milliseconds, default 10000.
 */
package com.velroza.damage_event_logger.client;

public class DamageNumberConfig {
    public static long lifetime = 10000;
    public static boolean showHurt = true;
    public static boolean showDamage = true;
    public static boolean enableLogger = true;
    public static boolean logPlayer = true;
    public static boolean logMobs = true;
    public static boolean textFollowMob = false;
}
