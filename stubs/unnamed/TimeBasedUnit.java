// Stand-in for kotlinx-datetime's DateTimeUnit.TimeBased.
package unnamed;

public final class TimeBasedUnit {
}
