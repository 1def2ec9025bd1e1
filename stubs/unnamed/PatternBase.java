// Stand-in for kotlinx-datetime's AbstractDateTimeFormat: a built format and its parts.
package unnamed;

public abstract class PatternBase {

    public final PartList parts;

    protected PatternBase(PartList parts) {
        this.parts = parts;
    }
}
