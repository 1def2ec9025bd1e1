// Stand-in for kotlinx-datetime's DateTimeFormatBuilder, kept for ValueFactory, which nothing creates:
// building gives the parts it was made with.
package unnamed;

public abstract class PatternBuilder {

    public final PartList parts;

    protected PatternBuilder(PartList parts) {
        this.parts = parts;
    }

    public PartList build() {
        return parts;
    }
}
