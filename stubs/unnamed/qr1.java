// Stand-in for an AndroidX/Media3 API-level helper whose f() loads the performance-point class (no-op here).
package unnamed;

public final class qr1 {
    private qr1() {
    }

    public static void f() {
    }
}
