// Stand-in for Kotlin's and Guava's precondition helpers.
package unnamed;

import android.util.Log;

public final class Checks {

    private Checks() {
    }

    /** Throws any throwable, checked or not, without declaring it. */
    public static void throwUnchecked(Throwable thrown) {
        Checks.<RuntimeException>sneaky(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneaky(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /** Kotlin's error() for a value no branch takes. */
    public static void fail() {
        throw new IllegalStateException("Unexpected value");
    }

    public static void warn(String message) {
        Log.w("Checks", message);
    }

    public static void error(String message) {
        Log.e("Checks", message);
    }

    /** Kotlin's error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNullPointer() {
        throw new NullPointerException();
    }
}
