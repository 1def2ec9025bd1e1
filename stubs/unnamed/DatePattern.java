// Stand-in for kotlinx-datetime's LocalDateFormat.
package unnamed;

public final class DatePattern extends PatternBase {

    public DatePattern(PartList parts) {
        super(parts);
    }
}
