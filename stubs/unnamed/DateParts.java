// Stand-in for kotlinx-datetime's year and month directives (DateTimeFormatBuilder.WithDate).
package unnamed;

public final class DateParts {

    private DateParts() {
    }

    public static void appendYear(PatternBuilder builder) {
        builder.parts.add("year");
    }

    public static void appendMonth(PatternBuilder builder) {
        builder.parts.add("monthNumber");
    }
}
