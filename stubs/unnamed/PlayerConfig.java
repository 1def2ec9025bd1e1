// Stand-in for Media3's PlaybackVideoGraphWrapper.Builder: the settings the wrapper is made from.
package unnamed;

import android.content.Context;

public final class PlayerConfig {

    public Context context;
    public PlayerListener listener;
    public boolean enabled;
    public PlaybackClock clock;
    public long timeoutUs;
    public StreamSelector selector;
    public Object source;
}
