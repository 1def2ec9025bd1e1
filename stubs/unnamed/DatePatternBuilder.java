// Stand-in for kotlinx-datetime's LocalDateFormat.Builder.
package unnamed;

public final class DatePatternBuilder extends PatternBuilder {

    public DatePatternBuilder(PartList parts) {
        super(parts);
    }
}
