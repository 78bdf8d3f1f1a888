// Stand-in for the Minecraft client, written from the mod's calls; the host creates it.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;                                // The local player
    public ClientLevel f_91073_;                                // The client level
    public final GameRenderer f_91063_ = new GameRenderer();
    public final Font f_91062_ = new Font();
    private final RenderBuffers renderBuffers = new RenderBuffers();

    public Minecraft() {
        instance = this;
    }

    /** The running instance */
    public static Minecraft m_91087_() {
        return instance;
    }

    public RenderBuffers m_91269_() {
        return renderBuffers;
    }
}
