// Stand-in for the generated builder of PolicyMessage.
package unnamed;

public class PolicyMessageBuilder extends MessageBuilder {

    public PolicyMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
