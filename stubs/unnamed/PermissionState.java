// Stand-in for Accompanist's PermissionState: whether a runtime permission is granted, and its request.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionState {

    public final String permission;

    private final Context context;

    public PermissionState(String permission, Context context) {
        this.permission = permission;
        this.context = context;
    }

    public boolean isGranted() {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks the activity directly, request code 0, not Accompanist's result launcher.
     */
    public void launchPermissionRequest(Activity activity) {
        activity.requestPermissions(new String[]{permission}, 0);
    }
}
