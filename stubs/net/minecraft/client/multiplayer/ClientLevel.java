// Stand-in for Minecraft's ClientLevel, written from the mod's calls.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class ClientLevel {
    public final List<Entity> entities = new ArrayList<>();

    /** The entity with that id, or null */
    public Entity m_6815_(int id) {
        return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
    }
}
