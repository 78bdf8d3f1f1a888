// Stand-in for Minecraft's LivingEntity, written from the mod's calls.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    private final float maxHealth;
    private float health;

    public LivingEntity(EntityType type, String name, float height, float maxHealth) {
        super(type, name, height);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    /** Kept within 0 and the max health */
    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, maxHealth));
    }

    /** Health */
    public float m_21223_()     { return health; }
    /** Max health */
    public float m_21233_()     { return maxHealth; }
}
