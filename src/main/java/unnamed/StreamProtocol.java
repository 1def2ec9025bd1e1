/*
 * Lists the stream protocols, with UNKNOWN first, and holds one shared ProtocolLookup built with
 * 23.
 */
package unnamed;

public enum StreamProtocol {
    UNKNOWN,
    SLDP,
    RTMP,
    HTTP,
    SRT;

    public static final ProtocolLookup PARSER = new ProtocolLookup(23);
}
