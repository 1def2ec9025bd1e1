// Stand-in for kotlinx-datetime's DateTimeFormatBuilder: appends parts to its list.
package unnamed;

public abstract class PatternBuilder {

    public final PartList parts;

    protected PatternBuilder(PartList parts) {
        this.parts = parts;
    }

    public PartList build() {
        PartList copy = new PartList(parts.size());
        copy.addAll(parts);
        return copy;
    }
}
