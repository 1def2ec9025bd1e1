// Stand-in for androidx.core.splashscreen's SplashScreen.Impl (before API 31). The host shows no
// splash screen. It also holds a WindowInsetsControllerCompat: register/unregister hide/show the
// system bars of the given WindowInsetsCompat types on the activity's window.
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class EdgeToEdgeLegacy {

    public final InsetsController controller;

    public EdgeToEdgeLegacy(int kind, Activity activity) {
        this.controller = new InsetsController(activity);
    }

    public void enable() {
    }

    /** Hides the bars of the given types. */
    public void register(int types) {
        WindowInsetsController platform = controller.platform();
        if (platform != null) {
            platform.hide(platformTypes(types));
        }
    }

    /** Shows the bars of the given types. */
    public void unregister(int types) {
        WindowInsetsController platform = controller.platform();
        if (platform != null) {
            platform.show(platformTypes(types));
        }
    }

    /** WindowInsetsCompat.Type bits (status 1, navigation 2, caption 4, system overlays 512). */
    private static int platformTypes(int types) {
        int result = 0;
        if ((types & 1) != 0) {
            result |= WindowInsets.Type.statusBars();
        }
        if ((types & 2) != 0) {
            result |= WindowInsets.Type.navigationBars();
        }
        if ((types & 4) != 0) {
            result |= WindowInsets.Type.captionBar();
        }
        if ((types & 512) != 0 && Build.VERSION.SDK_INT >= 34) {
            result |= WindowInsets.Type.systemOverlays();
        }
        return result;
    }
}
