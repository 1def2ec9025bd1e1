/*
 * Element that holds a PrefetchState and either creates a PrefetchStateNode carrying it or copies
 * it onto an existing node in update. Two elements are equal when Equality.areEqual finds their
 * prefetch states equal. hashCode uses the state's hash, so elements with equal states also hash
 * alike.
 */
package unnamed;

final class TraversablePrefetchStateElement extends KeyBase {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateElement(PrefetchState prefetchState) {
       this.prefetchState = prefetchState;
    }

    @Override
    public final NodeBase create() {
       PrefetchStateNode node = new PrefetchStateNode();
       node.prefetchState = this.prefetchState;
       return node;
    }

    @Override
    public final void update(NodeBase node) {
       PrefetchStateNode prefetchNode = (PrefetchStateNode)node;
       // Reassigns the state on a node that is reused rather than rebuilt.
       prefetchNode.prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
       return this.prefetchState.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof TraversablePrefetchStateElement)) {
          return false;
       } else {
          TraversablePrefetchStateElement element = (TraversablePrefetchStateElement)other;
          return Equality.areEqual(this.prefetchState, element.prefetchState);
       }
    }

    @Override
    public final String toString() {
       return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
 }
