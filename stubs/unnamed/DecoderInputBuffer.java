// Stand-in for Media3's DecoderInputBuffer: the sample's bytes and flags (1 = key frame).
package unnamed;

public class DecoderInputBuffer extends SampleBuffer {
    public byte[] data;
    public int flags;
}
