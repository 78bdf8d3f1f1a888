// Stand-in for Minecraft's Font, written from the mod's calls: prints the text it draws in the world.
package net.minecraft.client.gui;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class Font {
    /** Width, 6 px a character */
    public int m_92895_(String text) {
        return text.length() * 6;
    }

    /** Draws in the world: the matrix takes (x, y, 0) to a place relative to the camera */
    public int m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f matrix,
                         MultiBufferSource buffers, DisplayMode mode, int background, int light) {
        Vector3f at = matrix.transformPosition(new Vector3f(x, y, 0));
        Vec3 camera = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();
        System.out.println(String.format(Locale.ROOT, "[world] \"%s\" #%08X at %.2f %.2f %.2f", text, color,
                at.x + camera.f_82479_, at.y + camera.f_82480_, at.z + camera.f_82481_));
        return m_92895_(text);
    }

    public enum DisplayMode {
        NORMAL
    }
}
