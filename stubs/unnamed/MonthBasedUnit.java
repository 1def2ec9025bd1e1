// Stand-in for kotlinx-datetime's DateTimeUnit.MonthBased.
package unnamed;

public final class MonthBasedUnit {
}
