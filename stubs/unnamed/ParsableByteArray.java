// Stand-in for Media3's ParsableByteArray.
package unnamed;

public class ParsableByteArray {
    public byte[] data;

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
    }
}
