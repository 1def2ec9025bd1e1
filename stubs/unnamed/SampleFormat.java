// Stand-in for a Compose text layout input: its fields.
package unnamed;

public class SampleFormat {

    public final Object id;
    public final Object codec;
    public final Object width;
    public final Object height;
    public final Object frameRate;
    public final Object channels;
    public final Object sampleRate;
    public final Object bitrate;
    public final Object language;

    public SampleFormat(Object id, Object style, Object codec, Object width, Object height, Object frameRate,
            Object channels, Object sampleRate, Object bitrate, Object language) {
        this.id = id;
        this.codec = codec;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bitrate = bitrate;
        this.language = language;
    }
}
