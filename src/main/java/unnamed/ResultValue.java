/*
 * Keeps a window and clears FLAG_KEEP_SCREEN_ON on it when disposed.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Undoes the player screen's keep-screen-on when the screen leaves.
 */
public final class ResultValue implements Disposable {

    public final Window window;

    public ResultValue(int kind, Window window) {
        this.window = window;
    }

    @Override
    public void dispose() {
        // With a null window, dispose does nothing.
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
