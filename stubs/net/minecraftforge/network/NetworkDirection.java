// Stand-in for Forge's NetworkDirection, written from the mod's calls.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_CLIENT
}
