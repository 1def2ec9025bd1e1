// Stand-in for kotlinx-datetime's LocalDateTimeFormat.Builder.
package unnamed;

public final class DateTimePatternBuilder extends PatternBuilder {

    public DateTimePatternBuilder(PartList parts) {
        super(parts);
    }
}
