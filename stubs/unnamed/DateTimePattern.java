// Stand-in for kotlinx-datetime's LocalDateTimeFormat.
package unnamed;

public final class DateTimePattern extends PatternBase {

    public DateTimePattern(PartList parts) {
        super(parts);
    }
}
