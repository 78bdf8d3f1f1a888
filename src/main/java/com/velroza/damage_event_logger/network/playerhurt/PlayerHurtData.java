/*
 * Holds one floating damage number for hurt events: the entity id, the amount, an ARGB color, a
 * follow flag and two offsets, tagged 1 to 6.
 */
package com.velroza.damage_event_logger.network.playerhurt;

import com.velroza.damage_event_logger.common.packet.PacketField;

public class PlayerHurtData {

    @PacketField(id = 1)
    public int entityId;

    @PacketField(id = 2)
    public float amount;

    @PacketField(id = 3)
    public int color; // ARGB

    @PacketField(id = 4)
    public boolean followEntity;

    @PacketField(id = 5)
    public double offsetX;

    @PacketField(id = 6)
    public double offsetY;
}
