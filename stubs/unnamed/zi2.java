// Stand-in for Compose foundation's LazyListScope: its intervals.
package unnamed;

public class zi2 {

    public final sn1 a = new sn1();

    /** item(...) / items(count, ...): adds count items of the given content. */
    public static void a(zi2 scope, we0 content, int count) {
        scope.a.b(count, new iy1(null, null, content, 4));
    }
}
