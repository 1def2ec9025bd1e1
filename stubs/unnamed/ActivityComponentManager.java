// Stand-in for Hilt's ActivityComponentManager: creates the activity component once.
package unnamed;

import android.app.Activity;

/**
 * Builds one bare component holding the application, without the check Hilt makes that the
 * application manages components.
 */
public final class ActivityComponentManager {

    public final Activity activity;

    public volatile ActivityComponent activityComponent;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object getComponent() {
        if (activityComponent == null) {
            synchronized (this) {
                if (activityComponent == null) {
                    activityComponent = new ActivityComponent();
                    activityComponent.state = activity.getApplication();
                }
            }
        }
        return activityComponent;
    }

    public void initialize() {
        getComponent();
    }
}
