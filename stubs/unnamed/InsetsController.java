// Stand-in for androidx.core.view.WindowInsetsControllerCompat over the activity window's
// WindowInsetsController.
package unnamed;

import android.app.Activity;
import android.view.WindowInsetsController;

public class InsetsController {

    private final Activity activity;

    public InsetsController(Activity activity) {
        this.activity = activity;
    }

    public WindowInsetsController platform() {
        return activity.getWindow() == null ? null : activity.getWindow().getInsetsController();
    }

    /** setSystemBarsBehavior: 1 default, 2 show transient bars by swipe. */
    public void applyMode(int behavior) {
        WindowInsetsController controller = platform();
        if (controller != null) {
            controller.setSystemBarsBehavior(behavior);
        }
    }
}
