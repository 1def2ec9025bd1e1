/*
 * One Handler.Callback does one of two jobs, chosen by the constructor's type. Type 0 sends a
 * ListenerGroup's pending finish events to the group's callback. Any other type routes message
 * codes 1 to 4 to the four task objects held by a SlidingWindowMaps. The payload is cast to the
 * class that the type implies, so the caller must pair type and payload correctly.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActionMessageHandler implements Handler.Callback {
    public final int type;
    public final Object payload;

    public ActionMessageHandler(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (this.type) {
            case 0: {
                ListenerGroup notifier = (ListenerGroup) this.payload;
                IterationFinishedCallback finishedCallback = notifier.finishedCallback;
                for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) notifier.listeners) {
                    if (!entry.released && entry.pendingFinish) {
                        EventFlags flags = entry.flagsBuilder.build();
                        // A fresh builder is put in place before the callback runs, so flags
                        // gathered afterwards start empty and the built flags are delivered only
                        // once.
                        entry.flagsBuilder = new FlagsBuilder(6);
                        entry.pendingFinish = false;
                        finishedCallback.invoke(entry.listener, flags);
                    }
                    // Stop once another message 1 is already queued.
                    if (notifier.messageHandler.handler.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            }
            default: {
                SlidingWindowMaps manager = (SlidingWindowMaps) this.payload;
                // Returning false for any other code lets the Handler fall back to its own
                // handleMessage.
                switch (msg.what) {
                    case 1:
                        ((ScreenManager) manager.screenTask).onMessage();
                        return true;
                    case 2:
                        ((DownloadManager) manager.downloadTask).onMessage();
                        return true;
                    case 3:
                        ((CacheManager) manager.cacheTask).onMessage();
                        return true;
                    case 4:
                        ((NetworkManager) manager.networkTask).onMessage();
                        return true;
                    default:
                        return false;
                }
            }
        }
    }
}
