// Stand-in for Kotlin's throwIndexOverflow, and for Compose foundation's clickable (the node the
// modifier is set on gets onClick).
package unnamed;

public final class UiUtils {

    private UiUtils() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static ColorProvider clickable(ColorProvider modifier, InteractionState source, Object indication,
            boolean enabled, Object label, ValueSupplier onClick, int defaults) {
        return modifier.then(new InputModifier("onClick", onClick));
    }
}
