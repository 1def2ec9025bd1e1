// Stand-in for Accompanist's rememberPermissionState and Preconditions / Context helpers.
package unnamed;

import android.content.Context;

public final class ContextSupport {

    private ContextSupport() {
    }

    /**
     * Unlike Accompanist, the state is remembered without the permission as a key.
     */
    public static PermissionState rememberPermissionState(String permission, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.empty) {
            state = new PermissionState(permission, (Context) composer.consume(AndroidLocals.context));
            composer.updateRememberedValue(state);
        }
        return (PermissionState) state;
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static String packageNameOf(Context context) {
        return context.getPackageName();
    }
}
