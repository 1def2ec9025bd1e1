/*
 * Abstract base for a paged stream reader. Subclasses parse headers and pages from a
 * ParsableByteArray, while this class holds the shared read buffer, the page header, and the seek,
 * position and state fields. It also resets that state between reads.
 */
package unnamed;

public abstract class SeekableReader {
    public final ReadBuffer readBuffer;
    public long totalBytes;
    public boolean seeking;
    public long seekPosition;
    public int state;
    public VideoSink extractorInput;
    public int pageCount;
    public boolean endOfStream;
    public TrackOutput trackOutput;
    public long timestamp;
    public PageHeader pageHeader;
    public ExtractorSeekMap seekMap;
    public long position;

    public abstract long readHeader(ParsableByteArray buffer);

    public abstract boolean readPage(ParsableByteArray buffer, long offset, PageHeader header) throws ParserException;

    public SeekableReader() {
        this.readBuffer = new ReadBuffer();
        this.readBuffer.pageBuffer = new PageBuffer();
        this.readBuffer.data = new ParsableByteArray(new byte[65025], 0);
        this.readBuffer.currentIndex = -1;
        // The same PageHeader(22, false) is built again by a full reset, so a reset reader starts
        // with the same header setup as a new one.
        this.pageHeader = new PageHeader(22, false);
    }

    public void setPosition(long position) {
        this.position = position;
    }

    /**
     * A full reset replaces the page header, clears totalBytes and sets state 0; a partial reset
     * keeps these and sets state 1. Both clear seekPosition to -1 and position to 0.
     */
    public void reset(boolean full) {
        if (full) {
            this.pageHeader = new PageHeader(22, false);
            this.totalBytes = 0;
            this.state = 0;
        } else {
            this.state = 1;
        }

        this.seekPosition = -1;
        this.position = 0;
    }
}
