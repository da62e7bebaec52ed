/*
 * Defines the channel that carries a client's language to the server and keeps the last value
 * received from each player. register() adds a single client-to-server message with id 0. On the
 * server, handle stores the decoded string under the sender's m_20148_() key, and
 * getPlayerLanguage reads it back with an "en_us" fallback for players who have sent nothing.
 */
package com.example.itzzztp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both accepted-version checks return true for any string, so a peer whose protocol version
     * string differs is still accepted.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder.named(
            new ResourceLocation("itzzztp", "main"))
            .networkProtocolVersion(() -> PROTOCOL_VERSION)
            .clientAcceptedVersions(s -> true)
            .serverAcceptedVersions(s -> true)
            .simpleChannel();
    
    /**
     * Only handle writes here and nothing in this class removes an entry, so a player's value
     * stays until a later packet from the same player replaces it.
     */
    private static final Map<UUID, String> playerLanguages = new HashMap<>();
    
    public static void register() {
        // Ids are handed out in registration order, so a message added after this one gets id 1,
        // and both sides must register the same messages in the same order.
        int id = 0;
        CHANNEL.messageBuilder(LanguageSyncPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(LanguageSyncPacket::encode)
                .decoder(LanguageSyncPacket::decode)
                .consumerMainThread(LanguageSyncPacket::handle)
                .add();
    }
    
    public static String getPlayerLanguage(UUID uuid) {
        // A player who has never sent a packet gets "en_us".
        return playerLanguages.getOrDefault(uuid, "en_us");
    }
    
    public static class LanguageSyncPacket {
        private final String language;
        
        public LanguageSyncPacket(String language) {
            this.language = language;
        }
        
        /**
         * encode and decode must write and read the same fields in the same order; here it is just
         * the one string.
         */
        public static void encode(LanguageSyncPacket packet, FriendlyByteBuf buf) {
            buf.m_130070_(packet.language);
        }
        
        public static LanguageSyncPacket decode(FriendlyByteBuf buf) {
            return new LanguageSyncPacket(buf.m_130277_());
        }
        
        public static void handle(LanguageSyncPacket packet, Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                ServerPlayer player = ctx.get().getSender();
                // When getSender() is null, the packet is dropped and nothing is stored.
                if (player != null) {
                    playerLanguages.put(player.m_20148_(), packet.language);
                }
            });
            // Marked handled at once, before the queued work has run.
            ctx.get().setPacketHandled(true);
        }
    }
}
