/*
 * The screen corner where DamageHistoryHud places the history block.
 */
package com.velroza.damage_event_logger.hud;

public enum HudCorner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
