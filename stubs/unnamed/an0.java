// Stand-in for Compose animation's AnimatedVisibility under its short name; visibility is not
// animated here.
package unnamed;

public final class an0 {

    private an0() {
    }

    public static void c(wh scope, Object target, xn1 visible, kp1 composer) {
    }
}
