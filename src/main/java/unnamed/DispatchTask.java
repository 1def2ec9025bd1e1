package unnamed;

/**
 * Hands stream metadata of a connection to the session's listener on the dispatcher's handler:
 * kind 12 the ICY metadata bytes, kind 13 the RTMP onMetaData object.
 */
public final class DispatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final int connectionId;
    public final Object payload;
    public final int kind;

    public DispatchTask(EventDispatcher dispatcher, int connectionId, Object payload, int kind) {
        this.dispatcher = dispatcher;
        this.connectionId = connectionId;
        this.payload = payload;
        this.kind = kind;
    }

    /** A delayed frame event of the video renderer: no listener is called. */
    public DispatchTask(EventDispatcher dispatcher, long delay) {
        this(dispatcher, 0, delay, 0);
    }

    @Override
    public void run() {
        if (kind == 0) {
            return;
        }
        ValueTransform listener = kind == 12 ? dispatcher.icyMetadataListener : dispatcher.streamMetadataListener;
        if (listener != null) {
            listener.transform(payload);
        }
    }
}
