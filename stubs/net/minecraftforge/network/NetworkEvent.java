// Stand-in for Forge's NetworkEvent, written from the mod's calls.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        /** Runs the work on the game thread, which in this host is the thread that handles the packet */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        /** Nothing to do: the stand-in channel keeps no packet after its consumer */
        public void setPacketHandled(boolean handled) {
        }
    }
}
