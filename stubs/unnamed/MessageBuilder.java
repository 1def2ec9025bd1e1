// Stand-in for GeneratedMessageLite.Builder: holds the default instance it builds from.
package unnamed;

public class MessageBuilder {

    public final LiteMessage defaultInstance;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
