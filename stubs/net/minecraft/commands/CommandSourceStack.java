// Stand-in for Minecraft's CommandSourceStack, written from the mod's calls: feedback goes to chat.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    /** 4 for the single-player owner, 0 for a player who is no operator */
    public int permissionLevel = 4;

    /** Whether the source has at least that permission level */
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    /** Sends feedback; the stand-in chat prints it */
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
        System.out.println("[chat] " + message.get().getString());
    }
}
