// Stand-in for androidx.core.splashscreen's SplashScreen.Impl31.
package unnamed;

import android.app.Activity;

public final class EdgeToEdgeApi31 extends EdgeToEdgeLegacy {

    public EdgeToEdgeApi31(Activity activity) {
        super(31, activity);
    }
}
