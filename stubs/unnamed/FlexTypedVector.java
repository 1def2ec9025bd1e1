// Stand-in for FlexBuffers' TypedVector: a vector whose elements all have one type.
package unnamed;

public class FlexTypedVector extends FlexVector {

    public FlexTypedVector(FlexReadBuffer buffer, int end, int byteWidth, int elementType) {
        super(buffer, end, byteWidth);
    }
}
