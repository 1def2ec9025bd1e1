// Stand-in for the Kotlin intrinsics' check helpers.
package unnamed;

import android.util.Log;

public final class Checks {
    private Checks() {
    }

    public static void warn(String message) {
        Log.w("Checks", message);
    }

    public static void error(String message) {
        Log.e("Checks", message);
    }

    public static void throwNullPointer() {
        throw new NullPointerException();
    }
}
