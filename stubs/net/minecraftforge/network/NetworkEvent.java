// Stand-in for Forge, the host's mod loader: what a packet's handler is given.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        /** The player whose client sent the packet. */
        public ServerPlayer getSender() {
            return sender;
        }

        /** Runs work on the server's thread. */
        public void enqueueWork(Runnable work) {
            sender.server.execute(work);
        }

        public void setPacketHandled(boolean handled) {
        }
    }
}
