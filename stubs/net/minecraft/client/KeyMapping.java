// Stand-in for Minecraft's KeyMapping, written from the mod's calls: counts the presses of its key.
package net.minecraft.client;

public class KeyMapping {
    private final int key;
    private int clicks;

    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    /** A key was pressed: counted when it is this mapping's */
    public void press(int pressed) {
        if (pressed == key) clicks++;
    }

    /** True once for each press not yet consumed */
    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
