/*
 * Builds a PlayerDamagedData from a LivingDamageEvent, or returns null when the damage source
 * yields no living attacker.
 */
package com.velroza.damage_event_logger.network.playerdamaged;

import com.velroza.damage_event_logger.client.DamageNumberConfig;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public class PlayerDamagedFactory {

    public static PlayerDamagedData create(LivingDamageEvent event) {

        // instanceof is also false for null, so callers must check the result for null.
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) {
            return null;
        }

        PlayerDamagedData data = new PlayerDamagedData();

        // This is the attacker's id, not the id of the entity that was hurt.
        data.entityId = attacker.m_19879_();
        data.amount = event.getAmount();

        // 🔴 PLAYER DAMAGE COLOR
        data.color = 0xFFFF0000;

        // 🔵 FOLLOW CONFIG
        data.followEntity = DamageNumberConfig.textFollowMob;

        // 🟡 OFFSET
        data.offsetX = -0.5;
        data.offsetY = 0.5;

        return data;
    }
}
