// Stand-in for Minecraft's DamageType, written from the mod's calls: known only by its key.
package net.minecraft.world.damagesource;

public class DamageType {
}
