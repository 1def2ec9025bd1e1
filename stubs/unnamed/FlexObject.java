// Stand-in for FlexBuffers' Object base (a value at a position of a buffer); nothing is kept.
package unnamed;

public abstract class FlexObject {

    public FlexObject(ByteStorage storage, int end, int byteWidth) {
    }
}
