/*
 * Tracks vsync timing of the default display. register listens for display changes and posts a
 * vsync callback. Each onVsync records the frame time and the gap between the first two expected
 * presentation times, then schedules a TaskRunnable 500 ms later on handler. A change to the
 * default display clears pending tasks and posts the callback again. unregister stops all of this
 * and resets both timing fields.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;
import android.view.Display;

public final class DisplayVsyncListener extends DisplayRefreshListener implements Choreographer.VsyncCallback {

        public final Handler handler;

        public DisplayVsyncListener(Choreographer choreographer, DisplayManager displayManager) {

            super(choreographer, displayManager);
            handler = Util.createHandler(null);
        }

        @Override
        public void register() {

            displayManager.registerDisplayListener(this, Util.createHandler(null));

            // Removing first stops a repeated register from queuing the same callback twice.
            choreographer.removeVsyncCallback(this);
            choreographer.postVsyncCallback(this);
        }

        @Override
        public void unregister() {

            displayManager.unregisterDisplayListener(this);
            handler.removeCallbacksAndMessages(null);
            choreographer.removeVsyncCallback(this);
            // Both fields return to the value onVsync also stores when no frame duration is known.
            lastFrameTimeNanos = -9223372036854775807L;
            lastDisplayChangeNanos = -9223372036854775807L;
        }

        // DisplayListener implementation.

        @Override
        public void onDisplayChanged(int displayId) {

            // We only care about changes to the default display.
            if (displayId == Display.DEFAULT_DISPLAY) {
                handler.removeCallbacksAndMessages(null);
                choreographer.removeVsyncCallback(this);
                choreographer.postVsyncCallback(this);
            }
        }

        // VsyncCallback implementation.

        @Override
        public void onVsync(Choreographer.FrameData vsyncFrameData) {

            lastFrameTimeNanos = vsyncFrameData.getFrameTimeNanos();
            Choreographer.FrameTimeline[] frameTimelines = vsyncFrameData.getFrameTimelines();
            if (frameTimelines.length >= 2) {
                long secondFrameTimeNanos = frameTimelines[1].getExpectedPresentationTimeNanos();
                long firstFrameTimeNanos = frameTimelines[0].getExpectedPresentationTimeNanos();
                // Frame duration is taken as the spacing of two timelines. For example,
                // presentations at 1,000,000 and 17,666,667 ns give 16,666,667 ns.
                lastDisplayChangeNanos = secondFrameTimeNanos - firstFrameTimeNanos;
                // A zero gap is stored as unknown rather than as a zero duration.
                if (lastDisplayChangeNanos == 0) {
                    lastDisplayChangeNanos = -9223372036854775807L;
                }
            } else {
                // Without two timelines the frame duration is unknown.
                lastDisplayChangeNanos = -9223372036854775807L;
            }

            // Only one delayed task stays pending, so each vsync restarts the 500 ms wait.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new TaskRunnable(10, this), 500L);
        }
    }
