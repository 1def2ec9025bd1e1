// Stand-in for Media3's ParsableByteArray built on a whole array.
package unnamed;

public class WholeArrayParsableByteArray extends ParsableByteArray {
    public WholeArrayParsableByteArray(byte[] data) {
        super(data, data.length);
    }
}
