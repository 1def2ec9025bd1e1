// Stand-in for the Kotlin enum name lookup of the audio/video mode.
package unnamed;

public final class PlaybackModes {
    private PlaybackModes() {
    }

    public static String describe(int mode) {
        switch (mode) {
            case 1:
                return "AUDIO_VIDEO";
            case 2:
                return "VIDEO_ONLY";
            case 3:
                return "AUDIO_ONLY";
            default:
                return "null";
        }
    }
}
