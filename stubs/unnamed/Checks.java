// Stand-in for Kotlin's and Guava's precondition helpers.
package unnamed;

import android.util.Log;

public final class Checks {

    private Checks() {
    }

    /** Guava's checkState. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Kotlin's throwOnFailure on a resumed result. */
    public static void check(Object result) {
        CoroutinesUtils.throwOnFailure(result);
    }

    /** Kotlin's require(false) { message }. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Play services' checkNotNull. */
    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    /** A failed state check with its message (protobuf, Flogger). */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check that is logged; the caller goes on (JdkLogBackend drops its record). */
    public static void report(String message) {
        Log.e("Checks", message);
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
