// Stand-in for the Compose runtime's structuralEqualityPolicy (MutableState compares with equals).
package unnamed;

public final class StructuralEqualityPolicy {

    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    private StructuralEqualityPolicy() {
    }
}
