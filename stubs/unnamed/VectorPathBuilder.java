// Stand-in for Compose's PathBuilder under another name.
package unnamed;

public final class VectorPathBuilder extends PathBuilder {

    public VectorPathBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
