// Stand-in for Minecraft's Window, written from the mod's calls: a gui-scaled window of 427 x 240.
package com.mojang.blaze3d.platform;

public class Window {
    /** Gui-scaled width */
    public int m_85445_() {
        return 427;
    }

    /** Gui-scaled height */
    public int m_85446_() {
        return 240;
    }
}
