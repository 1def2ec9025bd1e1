// Stand-in for the report of a view model that could not be built: it is logged, and the factory
// returns no view model.
package unnamed;

import android.util.Log;

public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void reportError(String message, Object subject, Exception cause) {
        Log.e("ViewModelFactory", message + subject, cause);
    }
}
