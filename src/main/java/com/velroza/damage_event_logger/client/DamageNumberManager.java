/*
 * Holds the floating damage numbers that are waiting to be drawn. add records a number for an
 * entity at the entity's position at that moment. DamageNumberRenderer reads NUMBERS every frame
 * and removes each entry once it is older than the configured lifetime.
 */
package com.velroza.damage_event_logger.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class DamageNumberManager {
    public static final List<DamageNumber> NUMBERS = new ArrayList<>();

    public static void add(Entity entity, float amount, int color, boolean followEntity, double offsetX, double offsetY) {
        // The start point is fixed when the number is added: x adds offsetX, y puts m_20206_() and
        // offsetY on top of m_20186_(), and z has no offset. The offsets are also stored for
        // follow mode.
        NUMBERS.add(new DamageNumber(entity, entity.m_20185_() + offsetX, entity.m_20186_() + entity.m_20206_() + offsetY, entity.m_20189_(), offsetX, offsetY, amount, color, followEntity));
    }

    public static class DamageNumber {
        public final Entity entity;
        public final double x, y, z;
        public double offsetX, offsetY;
        public final float amount;
        public final int color;
        public final boolean followEntity;
        public final long createdTime;

        public DamageNumber(Entity entity, double x, double y, double z, double offsetX, double offsetY, float amount, int color, boolean followEntity) {
            this.entity = entity;
            this.x = x;
            this.y = y;
            this.z = z;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.amount = amount;
            this.color = color;
            this.followEntity = followEntity;
            this.createdTime = System.currentTimeMillis();
        }
    }
}
