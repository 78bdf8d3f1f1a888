// Stand-in for Minecraft's LocalPlayer; in this single-process stand-in it is the server's player too.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends ServerPlayer {
    public LocalPlayer(String name) {
        super(name);
    }
}
