package com.velroza.damage_event_logger.client;

import com.velroza.damage_event_logger.network.playerdamaged.PlayerDamagedPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public final class PlayerDamagedPacketHandle {

    public static Minecraft mc = Minecraft.m_91087_();
    public static void handle(final PlayerDamagedPacket msg, Supplier<NetworkEvent.Context> ctx) {
        assert mc.f_91073_ != null;
        // The lookup runs on the network thread before enqueueWork; for an unknown entity the
        // handler returns without marking the packet handled.
        Entity e = mc.f_91073_.m_6815_(msg.data.entityId);
        if (e == null) return;

        ctx.get().enqueueWork(() ->
                DamageNumberManager.add(e, msg.data.amount, msg.data.color, msg.data.followEntity, msg.data.offsetX, msg.data.offsetY)
        );
        ctx.get().setPacketHandled(true);
    }

}
