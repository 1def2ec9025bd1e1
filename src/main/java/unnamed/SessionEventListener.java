/*
 * Binder interface that reports a version and delivers session events with extras and a timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface SessionEventListener extends IInterface {
    public int getVersion();

    public void onSessionEvent(String sessionId, String event, Bundle extras, long timestamp);
}
