// Stand-in for kotlinx-datetime's DateTimeFormatBuilder char and alternativeParsing steps.
package unnamed;

import java.util.Arrays;

public final class PatternSteps {

    private PatternSteps() {
    }

    public static void appendChar(PatternBuilder builder, char value) {
        builder.parts.add(value);
    }

    public static void appendAlternatives(PatternBuilder builder, UnaryAction[] alternatives, UnaryAction primary) {
        builder.parts.add(Arrays.asList(alternatives, primary));
    }
}
