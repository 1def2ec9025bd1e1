// Stand-in for a Compose UI modifier node that holds a value provider.
package unnamed;

public final class ProviderNode extends NodeBase {

    public ValueSupplier provider;

    public ProviderNode(ValueSupplier provider) {
        this.provider = provider;
    }
}
