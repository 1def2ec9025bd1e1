// Stand-in for kotlinx-datetime's year and month directives (DateTimeFormatBuilder.WithDate), kept for
// ValueFactory, which nothing creates: they append nothing.
package unnamed;

public final class DateParts {

    private DateParts() {
    }

    public static void appendYear(PatternBuilder builder) {
    }

    public static void appendMonth(PatternBuilder builder) {
    }
}
