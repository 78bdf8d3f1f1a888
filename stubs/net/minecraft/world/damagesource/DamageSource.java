// Stand-in for Minecraft's DamageSource, written from the mod's calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final String msgId;
    private final Entity causingEntity;
    private final Entity directEntity;

    public DamageSource(ResourceLocation type, String msgId, Entity causingEntity, Entity directEntity) {
        this.type = new Holder.Reference<>(new ResourceKey<>(type));
        this.msgId = msgId;
        this.causingEntity = causingEntity;
        this.directEntity = directEntity;
    }

    /** The causing entity, or null */
    public Entity m_7639_()                 { return causingEntity; }
    /** The direct entity, or null */
    public Entity m_7640_()                 { return directEntity; }
    /** Message id */
    public String m_19385_()                { return msgId; }
    /** Its damage type */
    public Holder<DamageType> m_269150_()   { return type; }
}
