// Stand-in for Compose foundation's LazyListScope, kept for RepeatedDrawBlock, which nothing creates:
// its interval list; items are not added.
package unnamed;

public class LazyListScope {

    public LazyIntervalList intervals;

    public static void items(LazyListScope scope, ComposableLambdaImpl content, int count) {
    }
}
