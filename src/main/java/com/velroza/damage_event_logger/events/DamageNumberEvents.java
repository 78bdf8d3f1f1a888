/*
 * Turns server-side damage events into network packets that go only to the player who was hit. A
 * hurt event can send a PlayerHurtPacket and a damage event a PlayerDamagedPacket. Each is gated
 * by its own DamageNumberConfig flag and needs a ServerPlayer victim and a LivingEntity source.
 * Every damage event also sends a PlayerHudHistoryPacket to a ServerPlayer victim, whatever the
 * flag or attacker.
 */
package com.velroza.damage_event_logger.events;

import com.velroza.damage_event_logger.client.DamageNumberConfig;
import com.velroza.damage_event_logger.network.NetworkHandler;
import com.velroza.damage_event_logger.network.hudhistory.PlayerHudHistoryFactory;
import com.velroza.damage_event_logger.network.hudhistory.PlayerHudHistoryPacket;
import com.velroza.damage_event_logger.network.playerdamaged.PlayerDamagedFactory;
import com.velroza.damage_event_logger.network.playerdamaged.PlayerDamagedPacket;
import com.velroza.damage_event_logger.network.playerhurt.PlayerHurtFactory;
import com.velroza.damage_event_logger.network.playerhurt.PlayerHurtPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

public class DamageNumberEvents {
    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        // The flag is read on each event and passed in, so the handler itself never reads the
        // config.
        handlePlayerHurtNumber      (event, DamageNumberConfig.showHurt);
    }
    @SubscribeEvent
    public static void onPlayerDamage(LivingDamageEvent event) {
        handlePlayerDamagedNumber   (event, DamageNumberConfig.showDamage);
        handlePlayerDamagedHistory  (event);
    }
    public static void handlePlayerHurtNumber (LivingHurtEvent event, boolean showHurt) {
        if (!showHurt) {return;}
        if (event.getEntity() instanceof ServerPlayer player) {
            // When event.getSource().m_7639_() is not a LivingEntity, nothing is sent.
            if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
                NetworkHandler.CHANNEL.send(
                        PacketDistributor.PLAYER.with(() -> player), new PlayerHurtPacket(PlayerHurtFactory.create(event))
                );
            }
        }
    }
    public static void handlePlayerDamagedNumber(LivingDamageEvent event, boolean showDamage) {
        if (!showDamage) {return;}
        if (event.getEntity() instanceof ServerPlayer player) {
            if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
                NetworkHandler.CHANNEL.send(
                        PacketDistributor.PLAYER.with(() -> player), new PlayerDamagedPacket(PlayerDamagedFactory.create(event))
                );
            }
        }
    }

    /**
     * Unlike the two number handlers, this one has no config flag and no attacker check. A Player
     * that is not a ServerPlayer gets to the second check and sends nothing.
     */
    public static void handlePlayerDamagedHistory(LivingDamageEvent event) {
        LivingEntity victim = event.getEntity();
        if (!(victim instanceof Player)) return;
        if (victim instanceof ServerPlayer player) {
            NetworkHandler.CHANNEL.send(
                    PacketDistributor.PLAYER.with(() -> player),
                    new PlayerHudHistoryPacket(PlayerHudHistoryFactory.create(event))
            );
        }
    }
}
