/*
 * Wraps a PlayerDamagedData for the channel; encode writes it through PacketSerializer, and decode
 * reads it back into a new instance.
 */
package com.velroza.damage_event_logger.network.playerdamaged;

import com.velroza.damage_event_logger.common.packet.PacketSerializer;

import net.minecraft.network.FriendlyByteBuf;

public class PlayerDamagedPacket {

    public final PlayerDamagedData data;

    public PlayerDamagedPacket(PlayerDamagedData data) {
        this.data = data;
    }

    public static void encode(PlayerDamagedPacket msg, FriendlyByteBuf buf) {
        PacketSerializer.write(buf, msg.data);
    }

    /**
     * Reads as PlayerDamagedData.class, the same type that encode writes.
     */
    public static PlayerDamagedPacket decode(FriendlyByteBuf buf) {
        PlayerDamagedData data = PacketSerializer.read(buf, PlayerDamagedData.class);
        return new PlayerDamagedPacket(data);
    }
}
