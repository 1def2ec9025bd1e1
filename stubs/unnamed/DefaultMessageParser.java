// Stand-in for GeneratedMessageLite.DefaultInstanceBasedParser.
package unnamed;

public class DefaultMessageParser implements MessageParser {

    /**
     * Unlike protobuf-lite's parser, which builds parsed messages from the default instance, this
     * one ignores it.
     */
    public DefaultMessageParser(LiteMessage defaultInstance) {
    }
}
