// Stand-in for Minecraft's FriendlyByteBuf, written from the mod's calls: real bytes in a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FriendlyByteBuf {
    private final ByteBuf bytes;

    public FriendlyByteBuf(ByteBuf bytes) {
        this.bytes = bytes;
    }

    public void writeFloat(float value)         { bytes.writeFloat(value); }
    public void writeDouble(double value)       { bytes.writeDouble(value); }
    public void writeInt(int value)             { bytes.writeInt(value); }
    public void writeBoolean(boolean value)     { bytes.writeBoolean(value); }
    public float readFloat()                    { return bytes.readFloat(); }
    public double readDouble()                  { return bytes.readDouble(); }
    public int readInt()                        { return bytes.readInt(); }
    public boolean readBoolean()                { return bytes.readBoolean(); }

    /** Writes a String: its length, then UTF-8 */
    public FriendlyByteBuf m_130070_(String text) {
        byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
        bytes.writeInt(utf8.length);
        bytes.writeBytes(utf8);
        return this;
    }

    /** Reads a String */
    public String m_130277_() {
        return bytes.readCharSequence(bytes.readInt(), StandardCharsets.UTF_8).toString();
    }

    /** Writes a UUID as two longs */
    public FriendlyByteBuf m_130077_(UUID uuid) {
        bytes.writeLong(uuid.getMostSignificantBits());
        bytes.writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    /** Reads a UUID */
    public UUID m_130259_() {
        return new UUID(bytes.readLong(), bytes.readLong());
    }
}
