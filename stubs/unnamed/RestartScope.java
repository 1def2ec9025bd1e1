// Stand-in for the Compose runtime's ScopeUpdateScope: the block a restart group re-runs. This
// stand-in recomposes from the root, so the block is only kept.
package unnamed;

public final class RestartScope {

    public Object block;

    public Object updateBlock;
}
