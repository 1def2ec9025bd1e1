// Stand-in for kotlinx-datetime's LocalTimeFormat.
package unnamed;

public final class TimePattern extends PatternBase {

    public TimePattern(PartList parts) {
        super(parts);
    }
}
