// Stand-in for kotlinx-datetime's DateTimeUnit.
package unnamed;

public final class DateTimeUnitBase {
}
