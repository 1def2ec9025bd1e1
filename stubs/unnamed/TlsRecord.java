// Stand-in for Ktor's TLSRecord (record type, protocol version and payload).
package unnamed;

public final class TlsRecord {
    public enum Type {
        CHANGE_CIPHER_SPEC(0x14),
        ALERT(0x15),
        HANDSHAKE(0x16),
        APPLICATION_DATA(0x17);

        public final int code;

        Type(int code) {
            this.code = code;
        }
    }

    public enum Version {
        SSL3(0x0300),
        TLS10(0x0301),
        TLS11(0x0302),
        TLS12(0x0303);

        public final int code;

        Version(int code) {
            this.code = code;
        }
    }

    public final Type type;
    public final Version version;
    public final ByteBuffer2 packet;

    public TlsRecord(Type type, Version version, ByteBuffer2 packet) {
        this.type = type;
        this.version = version;
        this.packet = packet;
    }
}
