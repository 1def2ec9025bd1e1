// Stand-in for Kotlin's throwIndexOverflow.
package unnamed;

public final class UiUtils {

    private UiUtils() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
