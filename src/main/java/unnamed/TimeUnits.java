package unnamed;

import java.time.Duration;
import java.time.Period;
import java.time.temporal.TemporalAmount;

/**
 * The licence check's intervals: a record is checked again a day after its last successful check,
 * and after a failed check no sooner than an hour later.
 */
public final class TimeUnits {

    public static final TemporalAmount longInterval = Period.ofDays(1);

    public static final TemporalAmount shortInterval = Duration.ofHours(1);

    private TimeUnits() {
    }
}
