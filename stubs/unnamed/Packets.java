// Stand-in for Ktor's packet helpers (Source.remaining).
package unnamed;

public final class Packets {
    private Packets() {
    }

    public static long remaining(SegmentedBuffer packet) {
        return packet.size;
    }
}
