package com.velroza.damage_event_logger.client;

import com.velroza.damage_event_logger.network.playerhurt.PlayerHurtPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public final class PlayerHurtPacketHandle {

    public static Minecraft mc = Minecraft.m_91087_();

    public static void handle(final PlayerHurtPacket msg, Supplier<NetworkEvent.Context> ctx) {
        assert mc.f_91073_ != null;
        // Registered with consumerMainThread, so the lookup already runs on the main thread, and
        // the packet is marked handled even when an unknown entity makes this return early.
        Entity e = mc.f_91073_.m_6815_(msg.data.entityId);
        if (e == null) return;

        ctx.get().enqueueWork(() ->
                DamageNumberManager.add(e, msg.data.amount, msg.data.color, msg.data.followEntity, msg.data.offsetX, msg.data.offsetY)
        );
        ctx.get().setPacketHandled(true);
    }
}
