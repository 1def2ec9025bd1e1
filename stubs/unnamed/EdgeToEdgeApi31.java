// Stand-in for androidx.core.splashscreen's API 31 splash screen. The host shows none.
package unnamed;

import android.app.Activity;

public final class EdgeToEdgeApi31 {

    public final Activity activity;

    public EdgeToEdgeApi31(Activity activity) {
        this.activity = activity;
    }

    public void enable() {
    }
}
