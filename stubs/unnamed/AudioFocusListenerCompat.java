// Stand-in for the compat audio-focus listener that hands focus changes on to a listener on a handler.
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListenerCompat implements AudioManager.OnAudioFocusChangeListener {
    private final AudioManager.OnAudioFocusChangeListener listener;
    private final Handler handler;

    public AudioFocusListenerCompat(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(() -> listener.onAudioFocusChange(focusChange));
    }
}
