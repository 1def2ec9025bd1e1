// Stand-in for kotlinx-datetime's DateTimeUnit.DayBased.
package unnamed;

public final class DayBasedUnit {
}
