// Stand-in for the compat audio-focus listener, kept for AudioFocusRequestWrapper, which nothing
// creates: focus changes are not handed on.
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListenerCompat implements AudioManager.OnAudioFocusChangeListener {

    public AudioFocusListenerCompat(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
