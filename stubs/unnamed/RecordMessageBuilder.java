// Stand-in for the generated builder of RecordMessage.
package unnamed;

public class RecordMessageBuilder extends MessageBuilder {

    public RecordMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
