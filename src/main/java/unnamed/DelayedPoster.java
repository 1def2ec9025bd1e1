/*
 * Turns an event into a post on a renderer's handler, but only for a callback that is still
 * current on its sink. Stale callbacks and sinks with no listener are ignored.
 */
package unnamed;

import android.os.Handler;

public final class DelayedPoster implements EventListener {

    public final long delay;

    public DelayedPoster(long delay) {
        this.delay = delay;
    }

    @Override
    public final void onEvent(Object event) {
        SinkCallback callback = (SinkCallback) event;
        OutputSink sink = callback.sink;
        // A callback that has since been replaced as the sink's currentCallback is dropped here.
        if (callback == sink.currentCallback) {
            ListenerRef listenerRef = sink.listenerRef;
            if (listenerRef != null) {
                PlayerRenderer renderer = (PlayerRenderer) listenerRef.listener;
                // The pending flag is set before the handler check, so with a null handler the
                // flag is set but no task is posted. The stored delay goes to the task, not to the
                // post call.
                renderer.eventPending = true;
                EventDispatcher dispatcher = renderer.eventDispatcher;
                Handler handler = dispatcher.handler;
                if (handler != null) {
                    handler.post(new DispatchTask(dispatcher, delay));
                }
            }
        }
    }
}
