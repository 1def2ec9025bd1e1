// Stand-in for androidx.compose.ui.res.stringResource: the app's strings from the composition's context.
package unnamed;

import android.content.Context;

public final class StringResources {

    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getString(id);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String getFormattedString(int id, Object[] args, Composer composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getString(id, args);
    }
}
