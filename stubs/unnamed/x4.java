// Stand-in for the Media3 holder of the device-wide "performance points unreliable" decision.
package unnamed;

public final class x4 {
    public static Boolean J;

    private x4() {
    }
}
