// Stand-in for Media3's ParsableByteArray built on a whole array.
package unnamed;

public class dh3 extends ParsableByteArray {
    public dh3(byte[] data) {
        super(data, data.length);
    }
}
