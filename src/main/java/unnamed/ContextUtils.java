package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Device facts the screens adapt to.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /** True on a television, where there is no touch and no picture-in-picture. */
    public static boolean isTv(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
