// Stand-in for Media3's Format: one track's id and video size (-1 when unknown); codecs and bitrate
// are not kept.
package unnamed;

public final class AudioSinkFormat {

    public final String id;
    public final int width;
    public final int height;

    public AudioSinkFormat(String id, String codecs, int bitrate, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    public AudioSinkFormat(AudioSinkFormatBuilder builder) {
        this(builder.id, builder.codecs, builder.bitrate, builder.width, builder.height);
    }
}
