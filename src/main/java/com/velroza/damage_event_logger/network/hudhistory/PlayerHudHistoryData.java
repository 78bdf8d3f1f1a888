/*
 * Carries one damage event for the HUD history as nine fields, tagged with PacketField ids 1 to 9
 * for PacketSerializer.
 */
package com.velroza.damage_event_logger.network.hudhistory;

import com.velroza.damage_event_logger.common.packet.PacketField;

import java.util.UUID;

public class PlayerHudHistoryData {

    @PacketField(id = 1)
    public float damage;

    @PacketField(id = 2)
    public float maxHealth;

    @PacketField(id = 3)
    public String attackerName;

    @PacketField(id = 4)
    public String attackerType;

    /**
     * With no attacker, PlayerHudHistoryFactory leaves the attacker fields at their defaults:
     * null, and 0.0 for the coordinates.
     */
    @PacketField(id = 5)
    public UUID attackerUuid;

    @PacketField(id = 6)
    public double attackerX;

    @PacketField(id = 7)
    public double attackerY;

    @PacketField(id = 8)
    public double attackerZ;

    @PacketField(id = 9)
    public String damageType;
}
