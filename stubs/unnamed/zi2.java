// Stand-in for Compose foundation's LazyListScope, kept for RepeatedDrawBlock, which nothing creates:
// its interval list; items are not added.
package unnamed;

public class zi2 {

    public sn1 a;

    public static void a(zi2 scope, we0 content, int count) {
    }
}
