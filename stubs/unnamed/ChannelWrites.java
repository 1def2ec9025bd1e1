// Stand-in for Ktor's ByteWriteChannel write extensions (writeByte, writePacket), kept for SharedUtils'
// runHandshake, which nothing calls: they write nothing.
package unnamed;

public final class ChannelWrites {
    private ChannelWrites() {
    }

    public static void writeByte(WriteChannel channel, byte b) {
    }

    public static void writePacket(WriteChannel channel, SegmentedBuffer packet) {
    }
}
