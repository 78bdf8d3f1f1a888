/*
 * Wraps a PlayerHurtData for the channel; encode and decode pass the data through PacketSerializer
 * in both directions.
 */
package com.velroza.damage_event_logger.network.playerhurt;

import com.velroza.damage_event_logger.common.packet.PacketSerializer;

import net.minecraft.network.FriendlyByteBuf;

public class PlayerHurtPacket {

    public final PlayerHurtData data;

    public PlayerHurtPacket(PlayerHurtData data) {
        this.data = data;
    }

    public static void encode(PlayerHurtPacket msg, FriendlyByteBuf buf) {
        PacketSerializer.write(buf, msg.data);
    }

    /**
     * Reads as PlayerHurtData.class, the same type that encode writes, and gives a fresh data
     * object for each packet.
     */
    public static PlayerHurtPacket decode(FriendlyByteBuf buf) {
        PlayerHurtData data = PacketSerializer.read(buf, PlayerHurtData.class);
        return new PlayerHurtPacket(data);
    }
}
