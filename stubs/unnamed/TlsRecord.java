// Stand-in for Ktor's TLSRecord, kept for SharedUtils' runHandshake, which nothing calls: record type,
// protocol version (each by its wire code) and payload.
package unnamed;

public final class TlsRecord {
    public static final class Type {
        public int code;
    }

    public static final class Version {
        public int code;
    }

    public Type type;
    public Version version;
    public SegmentedBuffer packet;
}
