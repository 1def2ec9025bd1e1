// Stand-in for Media3's SimpleDecoder, reduced to the decode step its thread runs.
package unnamed;

public abstract class FrameDecoder {
    public abstract boolean decodeNext() throws InterruptedException;
}
