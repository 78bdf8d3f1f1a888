/*
 * Wraps a PlayerHudHistoryData for the channel; encode and decode hand all field work to
 * PacketSerializer.
 */
package com.velroza.damage_event_logger.network.hudhistory;

import com.velroza.damage_event_logger.common.packet.PacketSerializer;

import net.minecraft.network.FriendlyByteBuf;

public class PlayerHudHistoryPacket {
    
    public final PlayerHudHistoryData data;

    public PlayerHudHistoryPacket(PlayerHudHistoryData data){
        this.data = data;
    }

    public static void encode(PlayerHudHistoryPacket hudHistoryPacket, FriendlyByteBuf buf){
        PacketSerializer.write(buf, hudHistoryPacket.data);
    }

    /**
     * Reads with the same data class that encode writes, so both ends must share
     * PlayerHudHistoryData's fields and ids.
     */
    public static PlayerHudHistoryPacket decode(FriendlyByteBuf buf){
        PlayerHudHistoryData data = PacketSerializer.read(buf, PlayerHudHistoryData.class);
        return new PlayerHudHistoryPacket(data);
    }

}
