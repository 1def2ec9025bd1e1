// Stand-in for Kotlin's string-template helpers (number between a prefix and a suffix).
package unnamed;

public final class DelimitedStrings {
    private DelimitedStrings() {
    }

    public static String wrap(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String appendWrapped(StringBuilder sb, int n, char c) {
        sb.append(n);
        sb.append(c);
        return sb.toString();
    }

    /** Audio/video mode name: 1 AUDIO_VIDEO, 2 VIDEO_ONLY, 3 AUDIO_ONLY. */
    public static String describe(int mode) {
        return mode == 1 ? "AUDIO_VIDEO" : mode == 2 ? "VIDEO_ONLY" : mode == 3 ? "AUDIO_ONLY" : "null";
    }
}
