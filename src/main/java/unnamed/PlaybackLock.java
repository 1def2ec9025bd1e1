/*
 * Registers an observer once per composition slot. When remembered, it adds a picture-in-picture
 * entry action to the activity's listeners; when forgotten, it removes that action.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;

/**
 * Picture-in-picture on API 26 to 30: while the player screen is shown, leaving the activity puts
 * it in picture-in-picture.
 */
public final class PlaybackLock {

    /** Compose's Arrangement.Top. */
    public static final AlignmentSpec LOCAL = new AlignmentSpec("top");

    private PlaybackLock() {
    }

    public static void hold(Context context, Composer composer, int changed) {
        Object held = composer.rememberedValue();
        // Only the first composition in a BaseActivity context creates the observer. Later
        // compositions find the remembered value and redo nothing, and other contexts store
        // nothing.
        if (held == ComposerSentinels.empty && context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            // The same lambda instance is added and removed, so the removal finds it in the list.
            ValueSupplier enter = () -> ((Activity) activity).enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
            held = new RememberObserver() {
                @Override
                public void onRemembered() {
                    activity.listeners.add(enter);
                }

                @Override
                public void onForgotten() {
                    activity.listeners.remove(enter);
                }
            };
            composer.updateRememberedValue(held);
        }
    }
}
