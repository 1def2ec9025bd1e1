/*
 * Base display listener that holds a Choreographer, a DisplayManager and two timestamps. The
 * timestamps are volatile, so reads from other threads see the latest write. Subclasses supply
 * register and unregister. Display additions and removals do nothing; only change events can
 * matter to subclasses.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayRefreshListener implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    // Long.MIN_VALUE + 1 marks a time that is not set yet.
    public volatile long lastDisplayChangeNanos;
    public volatile long lastFrameTimeNanos = -9223372036854775807L;

    public abstract void unregister();

    public abstract void register();

    public DisplayRefreshListener(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
        this.lastDisplayChangeNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
