// Stand-in for a Compose text layout result entry: its format, data and duration.
package unnamed;

public class SampleEntry {

    public final SampleFormat format;
    public final Object data;
    public final Object duration;

    public SampleEntry(SampleFormat format, Object data, Object duration) {
        this.format = format;
        this.data = data;
        this.duration = duration;
    }
}
