/*
 * Message holding a list of PolicyItem entries and an optional Policy, with a default instance
 * registered when the class loads. dynamicMethod answers numbered requests with a flag byte,
 * schema, new instance, builder, default instance or parser, and creates the parser lazily.
 */
package unnamed;

import java.util.List;

public final class PolicyMessage extends LiteMessage {
    private int bitField0_;
    private MessageList items = MessageArrayList.EMPTY;
    private Policy policy;
    private static final PolicyMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;

    static {
        PolicyMessage policyMessage = new PolicyMessage();
        DEFAULT_INSTANCE = policyMessage;
        LiteMessage.registerDefaultInstance(PolicyMessage.class, policyMessage);
    }

    public PolicyMessage() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The request number is shifted down by one. Ordinal 1, negatives and anything above 6
        // reach the default and throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", PolicyItem.class, ""});
            case 3:
                return new PolicyMessage();
            case 4:
                return new PolicyMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the lock keeps two threads from each creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PolicyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final List getItemsList() {
        return this.items;
    }

    public final Policy getPolicy() {
        Policy policy = this.policy;
        // Falls back to Policy.getDefaultInstance() when no policy field is held.
        return policy == null ? Policy.getDefaultInstance() : policy;
    }
}
