// Stand-in for androidx.core.splashscreen's pre-31 splash screen. The host shows none.
package unnamed;

import android.app.Activity;

public final class EdgeToEdgeLegacy {

    public final Activity activity;

    public EdgeToEdgeLegacy(int kind, Activity activity) {
        this.activity = activity;
    }

    public void enable() {
    }
}
