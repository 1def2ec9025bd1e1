// Stand-in for Compose foundation's column MeasurePolicy (layout is not modelled).
package unnamed;

public final class ProvidedValue {

    public final AlignmentSpec arrangement;

    public final AlignmentSpec alignment;

    public ProvidedValue(AlignmentSpec arrangement, AlignmentSpec alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
