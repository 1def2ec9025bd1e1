// Stand-in for Media3's AudioAttributes: hands out the platform audio attributes.
package unnamed;

import android.media.AudioAttributes;

public class AudioAttributesWrapper {
    public AudioAttributes getAudioAttributes() {
        return new AudioAttributes.Builder().build();
    }
}
