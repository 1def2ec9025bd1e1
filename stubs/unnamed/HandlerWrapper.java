// Stand-in for Media3's HandlerWrapper: messages to the playback thread.
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {

    /** A message ready to go. */
    public final class Pending {
        private final int what;
        private final Object obj;

        Pending(int what, Object obj) {
            this.what = what;
            this.obj = obj;
        }

        public void send() {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }

    private final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public Pending obtain(int what, Object obj) {
        return new Pending(what, obj);
    }
}
