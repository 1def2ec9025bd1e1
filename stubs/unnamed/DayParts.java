// Stand-in for kotlinx-datetime's day-of-month directive, kept for ValueFactory, which nothing creates:
// it appends nothing.
package unnamed;

public final class DayParts {

    private DayParts() {
    }

    public static void appendDay(PatternBuilder builder) {
    }
}
