// Stand-in for Minecraft's CommandSourceStack, written from the mod's calls: feedback goes to chat.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    /** Sends feedback; the stand-in chat prints it */
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
        System.out.println("[chat] " + message.get().getString());
    }
}
