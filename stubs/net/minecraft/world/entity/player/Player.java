// Stand-in for Minecraft's Player, written from the mod's calls: 20 health, 1.8 high.
package net.minecraft.world.entity.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public Player(String name) {
        super(new EntityType(new ResourceLocation("minecraft", "player")), name, 1.8F, 20);
    }
}
