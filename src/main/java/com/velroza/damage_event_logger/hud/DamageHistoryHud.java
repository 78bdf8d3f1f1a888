/*
 * Draws the damage history overlay each time a GUI overlay finishes rendering. It first prunes
 * expired entries, then places a 220-pixel-wide block in the configured corner. It then writes a
 * title line and one line per entry showing damage, percent, source and age. Nothing is drawn when
 * there is no player or the HUD is hidden.
 */
package com.velroza.damage_event_logger.hud;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DamageHistoryHud {
    @SubscribeEvent
    public static void onRender(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        if (!DamageHistoryConfig.visible) return;
        DamageHistoryManager.cleanup();
        int screenWidth = event.getWindow().m_85445_();
        int screenHeight = event.getWindow().m_85446_();
        int lineHeight = 10;
        int width = 220;
        // The height counts the title plus one line per entry. With 3 entries it is 40, so a
        // bottom corner starts at screenHeight minus 45, and the block moves up as entries are
        // added.
        int totalHeight = (DamageHistoryManager.ENTRIES.size() + 1) * lineHeight;
        int x, y;
        switch (DamageHistoryConfig.corner) {
            case TOP_RIGHT:     x = screenWidth - width - 5;    y = 5;
                                break;
            case BOTTOM_LEFT:   x = 5;                          y = screenHeight - totalHeight - 5;
                                break;
            case BOTTOM_RIGHT:  x = screenWidth - width - 5;    y = screenHeight - totalHeight - 5;
                                break;
            case TOP_LEFT:
            default:            x = 5;                          y = 5;
                                break;
        }
        event.getGuiGraphics().m_280488_(mc.f_91062_, "Recent Dangerous Hits", x, y, 0xFFFFFF);
        y += lineHeight;
        long now = System.currentTimeMillis();
        for (DamageHistoryEntry entry : DamageHistoryManager.ENTRIES) {
            // Integer division rounds the age down: 59 seconds shows "59s" and 150 seconds shows
            // "2m".
            long seconds = (now - entry.timestamp) / 1000;
            String age;
            if (seconds < 60) {     age     = seconds + "s"; }
            else {                  age     = (seconds / 60) + "m"; }
            String source;
            // A hit with no attacker name shows its damage type instead.
            if (entry.attackerName != null) {   source = entry.attackerName;    }
            else {                               source = entry.damageType;     }
            // %.0f rounds half up, so 7.5 damage at 37.5% from a Skeleton hit 12 seconds ago
            // prints "8 (38%) Skeleton [12s]".
            String line = String.format("%.0f (%.0f%%) %s [%s]", entry.damage, entry.percent, source, age);
            event.getGuiGraphics().m_280488_(mc.f_91062_, line, x, y, 0xFFFFFF);
            y += lineHeight;
        }
    }
}
