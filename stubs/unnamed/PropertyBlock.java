// Stand-in for a Compose semantics-properties lambda merged by kind.
package unnamed;

public final class PropertyBlock {

    public PropertyBlock(int kind) {
    }
}
