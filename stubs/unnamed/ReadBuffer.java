// Stand-in for Media3's OggPacket: page buffer, packet data and the current segment index.
package unnamed;

public class ReadBuffer {
    public PageBuffer pageBuffer;
    public ParsableByteArray data;
    public int currentIndex;
}
