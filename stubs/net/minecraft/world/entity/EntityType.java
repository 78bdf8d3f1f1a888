// Stand-in for Minecraft's EntityType, written from the mod's calls: a type known by its registry key.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class EntityType {
    private final Holder.Reference<EntityType> holder;

    public EntityType(ResourceLocation id) {
        this.holder = new Holder.Reference<>(new ResourceKey<>(id));
    }

    /** Its registry entry */
    public Holder.Reference<EntityType> m_204041_() {
        return holder;
    }
}
