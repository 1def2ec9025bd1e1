// Stand-in for Media3's ExoPlayer interface: the members the app's player screen uses.
package androidx.media3.exoplayer;

import unnamed.ComponentListener;

public interface ExoPlayer {

    void addListener(ComponentListener listener);

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    int getPlaybackState();

    void release();
}
