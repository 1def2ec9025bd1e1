package unnamed;

/**
 * A time in the ticks of a track's timescale.
 */
public final class MediaTimestamp {
    public final long value;
    public final int timescale;

    public MediaTimestamp(long value, int timescale) {
        this.value = value;
        this.timescale = timescale;
    }

    /** The time in the given units per second (1000 = ms). */
    public long convert(int units) {
        return value * units / timescale;
    }

    public long valueIn(int units) {
        return convert(units);
    }

    /** The time in the given units per second, rounded to the nearest. */
    public long preciseValueIn(int units) {
        return Math.round((double) value * units / timescale);
    }
}
