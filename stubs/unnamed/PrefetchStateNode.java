// Stand-in for Compose foundation's TraversablePrefetchStateNode: the prefetch state it shares.
package unnamed;

public final class PrefetchStateNode extends NodeBase {

    public PrefetchState prefetchState;
}
