/*
 * Sets up one Forge SimpleChannel and registers three server-to-client packets on it, each with an
 * encoder, a decoder and a client handler run on the main thread. The channel exists as soon as
 * the class loads, and register() hands out packet ids in the order of its calls, so that order
 * must be the same on both ends.
 */
package com.velroza.damage_event_logger.network;

import com.velroza.damage_event_logger.DamageEventLogger;
import com.velroza.damage_event_logger.client.PlayerDamagedPacketHandle;
import com.velroza.damage_event_logger.client.PlayerHudHistoryPacketHandle;
import com.velroza.damage_event_logger.client.PlayerHurtPacketHandle;
import com.velroza.damage_event_logger.network.hudhistory.PlayerHudHistoryPacket;
import com.velroza.damage_event_logger.network.playerdamaged.PlayerDamagedPacket;
import com.velroza.damage_event_logger.network.playerhurt.PlayerHurtPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {

    /**
     * Both version predicates accept a peer only when its version string equals this one.
     */
    private static final String PROTOCOL = "1";
    private static int packetId = 0;

    /**
     * Post-increment gives 0, 1 and 2 to the three registrations, in call order.
     */
    private static int nextId() { return packetId++; }

   public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
       new ResourceLocation(DamageEventLogger.MOD_ID, "main"),
       () -> PROTOCOL,
       PROTOCOL::equals,
       PROTOCOL::equals
   );

   public static void register(){
       CHANNEL.messageBuilder(PlayerHurtPacket.class, nextId(), NetworkDirection.PLAY_TO_CLIENT)
       .encoder(PlayerHurtPacket::encode)
       .decoder(PlayerHurtPacket::decode)
       .consumerMainThread(PlayerHurtPacketHandle::handle)
       .add();

       CHANNEL.messageBuilder(PlayerDamagedPacket.class, nextId(), NetworkDirection.PLAY_TO_CLIENT)
       .encoder(PlayerDamagedPacket::encode)
       .decoder(PlayerDamagedPacket::decode)
       .consumerMainThread(PlayerDamagedPacketHandle::handle)
       .add();

       // Moving these blocks would shift the ids, so a peer registering in another order would
       // decode the wrong packet type.
       CHANNEL.messageBuilder(PlayerHudHistoryPacket.class, nextId(), NetworkDirection.PLAY_TO_CLIENT)
            .encoder(PlayerHudHistoryPacket::encode)
            .decoder(PlayerHudHistoryPacket::decode)
            .consumerMainThread(PlayerHudHistoryPacketHandle::handle)
            .add();
   }
}
