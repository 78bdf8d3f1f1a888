/*
 * Handles a damage-history packet on the client by queuing DamageHistoryManager.add with the
 * packet's data on the main thread, then marking the packet handled. No entity lookup is made, so
 * every packet's data is queued.
 */
package com.velroza.damage_event_logger.client;

import com.velroza.damage_event_logger.hud.DamageHistoryManager;
import com.velroza.damage_event_logger.network.hudhistory.PlayerHudHistoryPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraftforge.network.NetworkEvent;

public final class PlayerHudHistoryPacketHandle {

    public static Minecraft mc = Minecraft.m_91087_();

    public static void handle(final PlayerHudHistoryPacket msg, Supplier<NetworkEvent.Context> ctx) {

        ctx.get().enqueueWork(() ->
                DamageHistoryManager.add(msg.data)
        );

        ctx.get().setPacketHandled(true);
    }
}
