// Stand-in for Minecraft's GameRenderer, written from the mod's calls.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private final Camera camera = new Camera();

    /** The main camera */
    public Camera m_109153_() {
        return camera;
    }
}
