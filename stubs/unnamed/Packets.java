// Stand-in for Ktor's packet helpers (Source.remaining).
package unnamed;

public final class Packets {
    private Packets() {
    }

    public static long remaining(ByteBuffer2 packet) {
        return packet.size;
    }
}
