/*
 * Holds one floating damage number sent to clients: the entity id, the amount, an ARGB color, a
 * follow flag and two offsets.
 */
package com.velroza.damage_event_logger.network.playerdamaged;

import com.velroza.damage_event_logger.common.packet.PacketField;

public class PlayerDamagedData {

    @PacketField(id = 1)
    public int entityId;

    @PacketField(id = 2)
    public float amount;

    @PacketField(id = 3)
    public int color; // ARGB

    @PacketField(id = 4)
    public boolean followEntity;

    /**
     * PlayerDamagedFactory always sets this to -0.5, and offsetY to 0.5.
     */
    @PacketField(id = 5)
    public double offsetX;

    @PacketField(id = 6)
    public double offsetY;
}
