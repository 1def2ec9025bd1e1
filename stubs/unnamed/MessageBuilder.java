// Stand-in for GeneratedMessageLite.Builder; the default instance it builds from is not kept.
package unnamed;

public class MessageBuilder {

    public MessageBuilder(LiteMessage defaultInstance) {
    }
}
