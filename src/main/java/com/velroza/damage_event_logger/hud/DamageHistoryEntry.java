package com.velroza.damage_event_logger.hud;

import java.util.UUID;

/**
 * One hit shown in the HUD; attackerName may be null, and the HUD then shows damageType instead.
 */
public class DamageHistoryEntry {
    public float                        damage;         // Damage dealt
    /**
     * Computed as damage / max health * 100, e.g. 4 damage on 20 max HP gives 20.
     */
    public float                        percent;        // Percentage of max HP
    public String                       attackerName;   // Attacker name if available
    public String                       attackerType;   // Attacker entity type
    public String                       damageType;     // Damage source
    /**
     * Set from the client clock when the entry is added, not from the server's hit time.
     */
    public long                         timestamp;      // Time of the hit (ms since epoch)
    /** Attacker identity and coordinates at time of damage */
    public UUID                         attackerUuid;
    public double                       attackerX, attackerY, attackerZ;
    public DamageHistoryEntry(float damage, float percent,
                              String attackerName, String attackerType, String damageType, long timestamp,
                              UUID attackerUuid, double attackerX, double attackerY, double attackerZ) {
        this.damage         = damage;
        this.percent        = percent;
        this.attackerName   = attackerName;
        this.attackerType   = attackerType;
        this.damageType     = damageType;
        this.timestamp      = timestamp;
        this.attackerUuid   = attackerUuid;
        this.attackerX      = attackerX;
        this.attackerY      = attackerY;
        this.attackerZ      = attackerZ;
    }
}
