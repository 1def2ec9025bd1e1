// Stand-in for androidx.activity.compose's setContent: the activity shows the composition.
package unnamed;

import android.app.Activity;

public final class ContentSetter {

    private ContentSetter() {
    }

    public static void setContent(Activity activity, Object content) {
        Composition.setContent(activity, content);
    }
}
