// Stand-in for androidx.core.splashscreen's SplashScreen.Impl (before API 31). The host shows no
// splash screen.
package unnamed;

import android.app.Activity;

public class EdgeToEdgeLegacy {

    public final Activity activity;

    public EdgeToEdgeLegacy(int kind, Activity activity) {
        this.activity = activity;
    }

    public void enable() {
    }
}
