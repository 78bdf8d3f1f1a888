/*
 * Keeps the client's recent damage history in one shared static list, oldest entry first. add
 * stores only hits at or above thresholdPercent of max health and then trims the list to maxLines.
 * cleanup drops entries older than the configured minutes, and the HUD calls it before each draw.
 */
package com.velroza.damage_event_logger.hud;

import com.velroza.damage_event_logger.network.hudhistory.PlayerHudHistoryData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DamageHistoryManager {
    public static final List<DamageHistoryEntry> ENTRIES = new ArrayList<>();
    public static void add(PlayerHudHistoryData data) {
        // For example, 4 damage against 20 max health gives 20%, which is kept under the default
        // threshold of 10.
        float percent = (data.damage / data.maxHealth) * 100f;
        if (percent < DamageHistoryConfig.thresholdPercent) {
            return;
        }
        ENTRIES.add(new DamageHistoryEntry( data.damage, percent, data.attackerName, data.attackerType, data.damageType, System.currentTimeMillis(), data.attackerUuid, data.attackerX, data.attackerY, data.attackerZ));
        // Removes from the front, which drops the oldest hits. The loop also shrinks the list
        // after maxLines has been lowered.
        while (ENTRIES.size() > DamageHistoryConfig.maxLines) {
            ENTRIES.remove(0);
        }
    }
    public static void cleanup() {
        long now = System.currentTimeMillis();
        Iterator<DamageHistoryEntry> it = ENTRIES.iterator();
        while (it.hasNext()) {
            DamageHistoryEntry e = it.next();
            // With minutes set to 3 the limit is 180,000 ms. The strict > keeps an entry whose age
            // is exactly the limit.
            if (now - e.timestamp > DamageHistoryConfig.minutes * 60_000L) {
                it.remove();
            }
        }
    }
}
