// Stand-in for the Kotlin data-class hashCode step for an int.
package unnamed;

public final class DelimitedStrings {
    private DelimitedStrings() {
    }

    public static int addIntToHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }


    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendWrapped(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String join(int value, String prefix, String suffix) {
        return wrap(value, prefix, suffix);
    }

    public static StringBuilder startBuilder(String first, float value1, String second, float value2, String third) {
        return new StringBuilder().append(first).append(value1).append(second).append(value2).append(third);
    }

    /** Audio/video mode name: 1 AUDIO_VIDEO, 2 VIDEO_ONLY, 3 AUDIO_ONLY. */
    public static String describe(int mode) {
        return PlaybackModes.describe(mode);
    }
}
