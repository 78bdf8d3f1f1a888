/*
 * Builds a PlayerHurtData from a LivingHurtEvent, or returns null when the source yields no living
 * attacker; it matches PlayerDamagedFactory except for the event type and the color.
 */
package com.velroza.damage_event_logger.network.playerhurt;

import com.velroza.damage_event_logger.client.DamageNumberConfig;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class PlayerHurtFactory {

    public static PlayerHurtData create(LivingHurtEvent event) {

        // A null attacker also fails instanceof, so the caller must check for null.
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) {
            return null;
        }

        PlayerHurtData data = new PlayerHurtData();

        data.entityId = attacker.m_19879_();
        data.amount = event.getAmount();

        // 🔴 PLAYER HURT COLOR
        data.color = 0xFFFFA500; // orange

        // 🔵 FOLLOW CONFIG
        data.followEntity = DamageNumberConfig.textFollowMob;

        // 🟡 OFFSET
        data.offsetX = -0.5;
        data.offsetY = 0.5;

        return data;
    }
}
