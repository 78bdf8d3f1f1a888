/*
 * Turns a LivingDamageEvent into a PlayerHudHistoryData by copying the event amount, a value read
 * from the victim, details of the attacker, and a value read from the damage source.
 */
package com.velroza.damage_event_logger.network.hudhistory;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public class PlayerHudHistoryFactory {

   public static PlayerHudHistoryData create(LivingDamageEvent event){

    LivingEntity victim = event.getEntity();
    DamageSource source = event.getSource();
    Entity attacker = source.m_7639_();

    PlayerHudHistoryData data = new PlayerHudHistoryData();
    data.damage = event.getAmount();
    data.maxHealth = victim.m_21233_();

    // With no attacker, the name, type and UUID stay null and the coordinates stay 0.0, while
    // damage, maxHealth and damageType are still set.
    if(attacker != null){
    data.attackerName = attacker.m_7755_().getString();

    data.attackerType = attacker.m_6095_()
            .m_204041_().m_205785_().m_135782_().toString();

    data.attackerUuid = attacker.m_20148_();
    data.attackerX = attacker.m_20185_();
    data.attackerY = attacker.m_20186_();
    data.attackerZ = attacker.m_20189_();
    }

    data.damageType = source.m_19385_();

    return data;

   }

}
