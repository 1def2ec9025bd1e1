/*
 * Shared empty metadata: size is 0, find returns null for any key, and indexed reads throw
 * IndexOutOfBoundsException because no index is valid.
 */
package unnamed;

public final class EmptyMetadata extends AmfReader {
    public static final EmptyMetadata EMPTY = new EmptyMetadata();

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final MetadataKey keyAt(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object valueAt(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object find(MetadataKey key) {
        return null;
    }
}
