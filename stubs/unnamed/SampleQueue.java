// Stand-in for Media3's SampleQueue: sample bytes go to its sampleDataQueue, sample metadata to a
// list with the format that was current. A read hands on a new format first (-5), then the next
// sample (-4), or nothing (-3). readPosition is the read position within the kept samples.
package unnamed;

import java.util.ArrayList;

public class SampleQueue {
    public final SampleDataQueue sampleDataQueue = new SampleDataQueue();
    public int readPosition;
    private final ArrayList<Sample> samples = new ArrayList<>();
    private Format upstreamFormat;
    private Format downstreamFormat;

    private static final class Sample {
        int flags;
        long offset;
        int size;
        Format format;
    }

    public SampleQueue(SampleAllocator allocator, Object drmSessionManager, Object drmEventDispatcher) {
    }

    public synchronized void format(Format format) {
        upstreamFormat = format;
    }

    public void sampleData(WholeArrayParsableByteArray data, int length, int flags) {
        sampleDataQueue.append(data.data, length);
    }

    /** The sample's bytes end offset bytes before the end of the written data. */
    public synchronized void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        Sample sample = new Sample();
        sample.flags = flags;
        sample.offset = sampleDataQueue.end() - offset - size;
        sample.size = size;
        sample.format = upstreamFormat;
        samples.add(sample);
    }

    public synchronized int read(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags, boolean loadingFinished) {
        Format next = readPosition < samples.size() ? samples.get(readPosition).format : upstreamFormat;
        if (next != null && next != downstreamFormat) {
            downstreamFormat = next;
            formatHolder.format = next;
            return -5;
        }
        if (readPosition == samples.size()) {
            return -3;
        }
        Sample sample = samples.get(readPosition++);
        buffer.flags = sample.flags;
        buffer.data = sampleDataQueue.read(sample.offset, sample.size);
        return -4;
    }

    /** Forgets the first count samples; returns the data position after the last of them. */
    public synchronized long discardSamples(int count) {
        Sample last = samples.get(count - 1);
        samples.subList(0, count).clear();
        readPosition -= count;
        return last.offset + last.size;
    }

    /** Drops every sample; true also forgets the upstream format. */
    public synchronized void reset(boolean resetUpstreamFormat) {
        samples.clear();
        readPosition = 0;
        sampleDataQueue.reset();
        if (resetUpstreamFormat) {
            upstreamFormat = null;
        }
    }
}
