package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.logging.Logger;

/**
 * Device facts the screens adapt to. The class also carries the androidx helper that finds the
 * activity behind a context.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /** True on a television, where there is no touch and no picture-in-picture. */
    public static boolean isTv(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** The java.util.logging logger of a name (a logging library's helper merged here). */
    public static Logger loggerFor(String name) {
        return Logger.getLogger(name);
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
