// Stand-in for kotlinx-datetime's DateTimeUnit.DateBased.
package unnamed;

public final class DateBasedUnit {
}
