/*
 * Sets H as the default key for showing or hiding the damage history HUD, and checks the key once
 * per client tick.
 */
package com.velroza.damage_event_logger.hud;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.lwjgl.glfw.GLFW;

public class DamageHistoryKeybind {
    public static final KeyMapping TOGGLE_KEY = new KeyMapping("key.damage_event_logger.toggle_damage_history", GLFW.GLFW_KEY_H, "key.categories.damage_event_logger");
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Visibility flips once for each time m_90859_() returns true in this tick, so two trues
        // cancel each other out.
        while (TOGGLE_KEY.m_90859_()) {
            DamageHistoryConfig.visible = !DamageHistoryConfig.visible;
        }
    }
}
