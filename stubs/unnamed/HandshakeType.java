// Stand-in for Ktor's TLSHandshakeType, kept for SharedUtils' writeHandshakeHeader, which nothing
// calls: a handshake message type by its wire code.
package unnamed;

public final class HandshakeType {
    public int code;
}
