// Stand-in for Media3's Format.Builder: the values of a Format, all unknown by default.
package unnamed;

public final class AudioSinkFormatBuilder {

    public String id;
    public String codecs;
    public int bitrate = -1;
    public int width = -1;
    public int height = -1;
}
