// Stand-in for Media3's DecoderInputBuffer.
package unnamed;

public class SampleBuffer {
}
