// Stand-in for Media3's SampleQueue: sample bytes go to its data queue (a), sample metadata to a
// list with the format that was current. A read hands on a new format first (-5), then the next
// sample (-4), or nothing (-3). s is the read position within the kept samples.
package unnamed;

import java.util.ArrayList;

public class SampleQueue {
    public final SampleDataQueue a = new SampleDataQueue();
    public int s;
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

    public synchronized void d(Format format) {
        upstreamFormat = format;
    }

    public void b(WholeArrayParsableByteArray data, int length, int flags) {
        a.append(data.data, length);
    }

    /** The sample's bytes end offset bytes before the end of the written data. */
    public synchronized void a(long timeUs, int flags, int size, int offset, Object cryptoData) {
        Sample sample = new Sample();
        sample.flags = flags;
        sample.offset = a.end() - offset - size;
        sample.size = size;
        sample.format = upstreamFormat;
        samples.add(sample);
    }

    public synchronized int D(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags, boolean loadingFinished) {
        Format next = s < samples.size() ? samples.get(s).format : upstreamFormat;
        if (next != null && next != downstreamFormat) {
            downstreamFormat = next;
            formatHolder.format = next;
            return -5;
        }
        if (s == samples.size()) {
            return -3;
        }
        Sample sample = samples.get(s++);
        buffer.flags = sample.flags;
        buffer.data = a.read(sample.offset, sample.size);
        return -4;
    }

    /** Forgets the first count samples; returns the data position after the last of them. */
    public synchronized long i(int count) {
        Sample last = samples.get(count - 1);
        samples.subList(0, count).clear();
        s -= count;
        return last.offset + last.size;
    }

    /** Drops every sample; true also forgets the upstream format. */
    public synchronized void E(boolean resetUpstreamFormat) {
        samples.clear();
        s = 0;
        a.reset();
        if (resetUpstreamFormat) {
            upstreamFormat = null;
        }
    }
}
