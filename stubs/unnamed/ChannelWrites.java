// Stand-in for Ktor's ByteWriteChannel write extensions (writeByte, writePacket).
package unnamed;

public final class ChannelWrites {
    private ChannelWrites() {
    }

    public static void writeByte(WriteChannel channel, byte b) {
        channel.writeBuffer().writeByte(b);
    }

    /** Moves the whole packet into the channel's buffer. */
    public static void writePacket(WriteChannel channel, ByteBuffer2 packet) {
        channel.writeBuffer().writeBuffer(packet);
    }
}
