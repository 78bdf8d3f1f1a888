/*
 * Turns hurt, damage and death events into ordered key/value maps and hands each one to
 * LogFileWriter.write, but only while DamageNumberConfig.enableLogger is on. Each handler first
 * puts its own event keys, then calls addDamageSourceData to add the keys shared by all three. The
 * maps are LinkedHashMaps, so the keys keep the order in which they were first put. Only the death
 * handler checks logPlayer and logMobs.
 */
package com.velroza.damage_event_logger.events;

import com.velroza.damage_event_logger.DamageEventLogger;
import com.velroza.damage_event_logger.client.DamageNumberConfig;
import com.velroza.damage_event_logger.logging.LogFileWriter;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DamageEventLogger.MOD_ID)
public class DamageEvents {
    /**
     * Each of the two entity blocks is skipped when its accessor returns null, so those keys can
     * be missing from the map. The callers have already put damage_type, so this put only replaces
     * the value; the key stays where the caller first put it in the LinkedHashMap.
     */
    private static void addDamageSourceData(Map<String, Object> data, DamageSource source) {
        // When the optional key is empty the value is "unknown".
        data.put("damage_type",
                source.m_269150_()
                        .m_203543_()
                        .map(key -> key.m_135782_().toString())
                        .orElse("unknown")
        );
        if (source.m_7640_() != null) {
            data.put("direct_entity",           source.m_7640_().m_7755_().getString());
            data.put("direct_entity_type",      source.m_7640_().m_6095_().m_204041_().m_205785_().m_135782_().toString());
            data.put("direct_entity_x",         source.m_7640_().m_20185_());
            data.put("direct_entity_y",         source.m_7640_().m_20186_());
            data.put("direct_entity_z",         source.m_7640_().m_20189_());
        }
        data.put("damage_msg_id",               source.m_19385_());
        if (source.m_7639_() != null) {
            data.put("source_entity",           source.m_7639_().m_7755_().getString());
            data.put("source_entity_uuid",      source.m_7639_().m_20148_().toString());
            data.put("source_entity_type",      source.m_7639_().m_6095_().m_204041_().m_205785_().m_135782_().toString());
            data.put("source_entity_x",         source.m_7639_().m_20185_());
            data.put("source_entity_y",         source.m_7639_().m_20186_());
            data.put("source_entity_z",         source.m_7639_().m_20189_());
        }
    }
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        // Checked each time an event arrives, so switching the flag affects the very next event.
        if (!DamageNumberConfig.enableLogger) {return;}
        Map<String, Object> data = new LinkedHashMap<>();
        DamageSource source = event.getSource();
        data.put("event",                       "LivingDamageEvent");
        data.put("entity",                      event.getEntity().m_7755_().getString());
        data.put("entity_type",                 event.getEntity().m_6095_().m_204041_().m_205785_().m_135782_().toString());
        data.put("damage_amount",               event.getAmount());
        data.put("damage_type",
                source.m_269150_()
                        .m_203543_()
                        .map(key -> key.m_135782_().toString())
                        .orElse("unknown")
        );

        data.put("entity_uuid",                 event.getEntity().m_20148_().toString());
        data.put("entity_health_after",         event.getEntity().m_21223_());
        data.put("entity_max_health",           event.getEntity().m_21233_());
        data.put("entity_x",                    event.getEntity().m_20185_());
        data.put("entity_y",                    event.getEntity().m_20186_());
        data.put("entity_z",                    event.getEntity().m_20189_());
        addDamageSourceData(data, event.getSource());
        // The flag passed to the writer is true only when the damaged entity is a Player.
        LogFileWriter.write(data, event.getEntity() instanceof Player);
    }
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!DamageNumberConfig.enableLogger) {return;}
        Map<String, Object> data = new LinkedHashMap<>();
        DamageSource source = event.getSource();
        data.put("event",               "LivingHurtEvent");
        // This records the cancel state at the moment this subscriber runs, so a listener that
        // runs later can still change it.
        data.put("cancelled",           event.isCanceled());
        data.put("entity",              event.getEntity().m_7755_().getString());
        data.put("entity_type",         event.getEntity().m_6095_().m_204041_().m_205785_().m_135782_().toString());
        data.put("health_before",       event.getEntity().m_21223_());
        data.put("incoming_damage",     event.getAmount());
        data.put("damage_type",
                source.m_269150_()
                        .m_203543_()
                        .map(key -> key.m_135782_().toString())
                        .orElse("unknown")
        );

        // The keys from addDamageSourceData come after the hurt-specific ones, because the map
        // keeps insertion order.
        addDamageSourceData(data, event.getSource());
        LogFileWriter.write(data, event.getEntity() instanceof Player);
    }
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (!DamageNumberConfig.enableLogger) {return;}
        LivingEntity entity = event.getEntity();
        boolean isPlayer = entity instanceof Player;
        // Any non-null entity that is not a Player counts as a mob. For example, a zombie with
        // logMobs off returns here, and a player with logPlayer off returns as well.
        boolean isMob = entity != null && !isPlayer;
        if ((isPlayer && !DamageNumberConfig.logPlayer) || (isMob && !DamageNumberConfig.logMobs)) {
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("event",           "LivingDeathEvent");
        data.put("entity",          entity.m_7755_().getString());
        data.put("entity_type",     entity.m_6095_().m_204041_().m_205785_().m_135782_().toString());
        data.put("entity_uuid",     entity.m_20148_().toString());
        data.put("entity_x",        entity.m_20185_());
        data.put("entity_y",        entity.m_20186_());
        data.put("entity_z",        entity.m_20189_());
        addDamageSourceData(data, event.getSource());
        LogFileWriter.write(data, entity instanceof Player);
    }
}
