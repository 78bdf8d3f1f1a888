// Stand-in for Minecraft's Entity, written from the mod's calls.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public class Entity {
    private static int nextId = 1;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private final EntityType type;
    private final Component name;
    /**
     * Fixed here, unlike Minecraft, where it follows pose.
     */
    private final float height;
    private double x, y, z;

    public Entity(EntityType type, String name, float height) {
        this.type = type;
        this.name = Component.m_237113_(name);
        this.height = height;
    }

    /**
     * Only stores the coordinates; Minecraft's setPos also moves the bounding box.
     */
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Id */
    public int m_19879_()               { return id; }
    /** UUID */
    public UUID m_20148_()              { return uuid; }
    /** Name */
    public Component m_7755_()          { return name; }
    /** Type */
    public EntityType m_6095_()         { return type; }
    /** Position */
    public double m_20185_()            { return x; }
    public double m_20186_()            { return y; }
    public double m_20189_()            { return z; }
    /** Height */
    public float m_20206_()             { return height; }
}
