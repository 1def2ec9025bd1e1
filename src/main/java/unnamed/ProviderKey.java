/*
 * Identifies a ValueSupplier by reference: two keys are equal only when they wrap the very same
 * supplier instance, and the hash is the supplier's own. create builds a ProviderNode for that
 * supplier, and update points an existing node at this key's supplier.
 */
package unnamed;

final class ProviderKey extends KeyBase {
    public final ValueSupplier provider;

    public ProviderKey(final ValueSupplier provider) {
        this.provider = provider;
    }

    @Override
    public final boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof ProviderKey)) {
            result = false;
        } else {
            ValueSupplier otherProvider = ((ProviderKey) other).provider;
            result = provider == otherProvider;
        }

        return result;
    }

    @Override
    public final NodeBase create() {
        return new ProviderNode(provider);
    }

    @Override
    public final void update(NodeBase node) {
        ((ProviderNode) node).provider = this.provider;
    }

    @Override
    public final int hashCode() {
        return provider.hashCode();
    }
}
