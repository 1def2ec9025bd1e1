package unnamed;

/**
 * A function object chosen by kind; StreamProtocol keeps kind 23 as its PARSER, which nothing
 * calls.
 */
public final class ProtocolLookup {
    public final int kind;

    public ProtocolLookup(int kind) {
        this.kind = kind;
    }
}
