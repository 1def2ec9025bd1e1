// Stand-in for a pool's element factory merged by kind.
package unnamed;

public final class PoolFactory {

    public PoolFactory(int kind) {
    }
}
