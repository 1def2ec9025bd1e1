/*
 * Message type holding a name string and a list of items described by ConfigEntry. dispatch
 * answers the message runtime's numbered requests with one of these: a schema, a new instance, a
 * builder, the shared default instance or a parser that is built on first use.
 */
package unnamed;

import java.util.List;

public final class ConfigMessage extends LiteMessageBase {
    private static volatile MessageParser PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    private int bitField0;
    private String name = "";
    private ProtoList items = ProtoArrayList.EMPTY;

    public final String getName() {
        return this.name;
    }

    public final List getItemsList() {
        return this.items;
    }

    // Message runtime dispatch: 1-based operation codes select the requested helper object.
    @Override
    public final Object dispatch(int method) {
        // Subtracting 1 maps operation 1 to case 0; operation 2 and any unknown code throw null,
        // which raises a NullPointerException.
        switch(method - 1) {
        case 0:
            return (byte)1;
        case 1:
        default:
            throw null;
        case 2:
            Object[] fieldInfo = new Object[]{"", "", "", ConfigEntry.class};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
        case 3:
            return new ConfigMessage();
        case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            // Double-checked locking: PARSER is volatile, and the re-read inside the lock keeps
            // two threads from each building a parser.
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (ConfigMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }

            return parser;
        }
    }

   static {
      LiteMessageBase.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE);
   }
}
