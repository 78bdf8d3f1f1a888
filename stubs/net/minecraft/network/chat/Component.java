// Stand-in for Minecraft's Component, written from the mod's calls: chat text.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    /** A literal */
    static Component m_237113_(String text) {
        return () -> text;
    }
}
