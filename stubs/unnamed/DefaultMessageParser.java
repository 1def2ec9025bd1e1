// Stand-in for GeneratedMessageLite.DefaultInstanceBasedParser.
package unnamed;

public class DefaultMessageParser implements MessageParser {

    public final LiteMessage defaultInstance;

    public DefaultMessageParser(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
