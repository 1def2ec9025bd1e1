package unnamed;

import android.os.HandlerThread;

/**
 * Holds an int value; depending on the kind it either creates a named {@link HandlerThread}
 * or forwards the value to a listener.
 */
public final class ThreadFactoryAdapter implements ListenerEvent, GuavaSupplier {

    public final int kind;
    public final int value;

    /**
     * The second argument becomes kind. Kind 0 names the thread after the async adapter, and kind
     * 3 routes invoke to l.
     */
    public ThreadFactoryAdapter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind is fixed at 2 here, so invoke takes the PlayerListenerTarget branch.
     */
    public ThreadFactoryAdapter(CodecAdapterHelper helper, int codecVersion, CodecAdapterSupplier a, CodecAdapterSupplier b) {
        this.kind = 2;
        this.value = codecVersion;
    }

    @Override
    public void invoke(Object target) {
        int v = value;
        switch (kind) {
            case 2: {
                // A null target throws NullPointerException at getClass.
                PlayerListenerTarget surface = (PlayerListenerTarget) target;
                surface.getClass();
                FlaggedValueListener chain = (FlaggedValueListener) surface;
                // Value 1 also sets the flag before the value is stored.
                if (v == 1) chain.flag = true;
                chain.value = v;
                return;
            }
            case 3:
                ((IntPlayerListener) target).l(v);
                return;
            default:
                ((IntPlayerListener) target).x(v);
                return;
        }
    }

    @Override
    public Object get() {
        int v = value;
        switch (kind) {
            case 0:
                return new HandlerThread(IntStringConcat.concat(v, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(IntStringConcat.concat(v, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
