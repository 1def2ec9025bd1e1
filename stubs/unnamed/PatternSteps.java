// Stand-in for kotlinx-datetime's DateTimeFormatBuilder char and alternativeParsing steps, kept for
// ValueFactory, which nothing creates: they append nothing.
package unnamed;

public final class PatternSteps {

    private PatternSteps() {
    }

    public static void appendChar(PatternBuilder builder, char value) {
    }

    public static void appendAlternatives(PatternBuilder builder, UnaryAction[] alternatives, UnaryAction primary) {
    }
}
