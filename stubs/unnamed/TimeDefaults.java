// Stand-in for the default start position (Media3's C.TIME_UNSET with its marker).
package unnamed;

public final class TimeDefaults {
    public static int marker;
    public static long positionUs = -9223372036854775807L;

    private TimeDefaults() {
    }
}
