package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * When the user leaves the player, it goes on in picture-in-picture where the device has it.
 */
public final class ActivityListener implements ValueSupplier {

    public final Context context;

    public ActivityListener(Context context, int kind) {
        this.context = context;
    }

    @Override
    public Object get() {
        Activity activity = ContextUtils.findActivity(context);
        if (activity != null && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
        return Unit.INSTANCE;
    }
}
