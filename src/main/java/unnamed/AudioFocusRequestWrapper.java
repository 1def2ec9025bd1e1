/*
 * Bundles the inputs of an audio focus request and, on API 26 and above, a platform
 * AudioFocusRequest built once in the constructor from them. Below API 26 focusRequest stays null
 * and the listener is wrapped together with the handler in AudioFocusListenerCompat. All fields
 * are final, so an instance describes one request for its lifetime. Equality and hashing use the
 * gain, stored listener, handler and attributes but not focusRequest or the delayed-gain flag, so
 * wrappers differing only in acceptsDelayedFocusGain compare equal.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

/**
 * Holds an audio focus request together with the values it was built from.
 */
public final class AudioFocusRequestWrapper {
    public final int focusGain;
    /**
     * Holds an AudioFocusRequest on API 26 and above and null below, so callers must check the API
     * level or null before casting.
     */
    public final Object focusRequest;
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;
    public final AudioAttributesWrapper audioAttributes;

    /**
     * Constructs an instance with the given values.
     *
     * <p>For details see {@link AudioFocusRequest.Builder#Builder(int)} and {@link
     * AudioFocusRequest.Builder#build()}
     *
     * @param focusGain               See {@link AudioFocusRequest.Builder#Builder(int)}.
     * @param listener                See {@link AudioFocusRequest.Builder#setOnAudioFocusChangeListener(
     *                                AudioManager.OnAudioFocusChangeListener, Handler)}.
     * @param handler                 See {@link AudioFocusRequest.Builder#setOnAudioFocusChangeListener(
     *                                AudioManager.OnAudioFocusChangeListener, Handler)}.
     * @param audioAttributes         See {@link AudioFocusRequest.Builder#setAudioAttributes(
     *                                android.media.AudioAttributes)}.
     * @param acceptsDelayedFocusGain See {@link
     *                                AudioFocusRequest.Builder#setAcceptsDelayedFocusGain(boolean)}.
     */
    public AudioFocusRequestWrapper(int focusGain, AudioManager.OnAudioFocusChangeListener listener, Handler handler, AudioAttributesWrapper audioAttributes, boolean acceptsDelayedFocusGain) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.audioAttributes = audioAttributes;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below API 26 the stored listener is an AudioFocusListenerCompat built from the
            // argument and handler, so comparing this field with the original listener object
            // finds a different instance.
            this.listener = new AudioFocusListenerCompat(listener, handler);
        } else {
            this.listener = listener;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.focusRequest =
                    new AudioFocusRequest.Builder(focusGain)
                            .setAudioAttributes(audioAttributes.getAudioAttributes())
                            .setWillPauseWhenDucked(false)
                            .setOnAudioFocusChangeListener(listener, handler)
                            .setAcceptsDelayedFocusGain(acceptsDelayedFocusGain)
                            .build();
        } else {
            this.focusRequest = null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioFocusRequestWrapper)) {
            return false;
        }
        AudioFocusRequestWrapper other = (AudioFocusRequestWrapper) o;
        return focusGain == other.focusGain
                && Objects.equals(listener, other.listener)
                && handler.equals(other.handler)
                && Objects.equals(audioAttributes, other.audioAttributes);
    }

    @Override
    public int hashCode() {
        // The trailing constant false always adds the same fixed pause-on-duck value, so it never
        // varies between instances and does not break agreement with equals.
        return Objects.hash(focusGain, listener, handler, audioAttributes, /* pauseOnDuck */ false);
    }
}
