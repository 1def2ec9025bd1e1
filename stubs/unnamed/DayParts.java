// Stand-in for kotlinx-datetime's day-of-month directive.
package unnamed;

public final class DayParts {

    private DayParts() {
    }

    public static void appendDay(PatternBuilder builder) {
        builder.parts.add("dayOfMonth");
    }
}
