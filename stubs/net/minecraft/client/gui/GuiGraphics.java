// Stand-in for Minecraft's GuiGraphics, written from the mod's calls: prints the text it draws on the HUD.
package net.minecraft.client.gui;

public class GuiGraphics {
    /** Draws a string */
    public void m_280488_(Font font, String text, int x, int y, int color) {
        System.out.println("[hud] " + x + " " + y + " " + text);
    }
}
