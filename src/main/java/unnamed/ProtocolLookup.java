package unnamed;

/**
 * StreamProtocol's companion; the lookup itself is ProtocolDetector.detect.
 */
public final class ProtocolLookup {

    public ProtocolLookup(int kind) {
    }
}
