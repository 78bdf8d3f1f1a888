// Stand-in for Minecraft's Camera, written from the mod's calls: at the local player, unrotated.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class Camera {
    /** Position */
    public Vec3 m_90583_() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        return new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_());
    }

    /** Rotation */
    public Quaternionf m_253121_() {
        return new Quaternionf();
    }
}
