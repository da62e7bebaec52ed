// Stand-in for Minecraft, the host game: a packet's bytes, strings written as a length and UTF-8.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The length is written as a four-byte int, where Minecraft writes a VarInt and enforces a
        // maximum length.
        written.writeBytes(ByteBuffer.allocate(4).putInt(bytes.length).array());
        written.writeBytes(bytes);
        return this;
    }

    public String m_130277_() {
        ByteBuffer bytes = ByteBuffer.wrap(written.toByteArray());
        int length = bytes.getInt(readerIndex);
        String text = new String(bytes.array(), readerIndex + 4, length, StandardCharsets.UTF_8);
        readerIndex += 4 + length;
        return text;
    }
}
