// Stand-in for FlexBuffers' TypedVector: a vector whose elements all have one type.
package unnamed;

public class gi1 extends hi1 {

    public gi1(sk buffer, int end, int byteWidth, int elementType) {
        super(buffer, end, byteWidth);
    }
}
