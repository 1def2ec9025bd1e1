// Stand-in for Compose foundation's column MeasurePolicy (layout is not modelled).
package unnamed;

public final class ProvidedValue {

    public ProvidedValue(AlignmentSpec arrangement, AlignmentSpec alignment) {
    }
}
