// Stand-in for Media3's TrackGroup: tracks of one type (2 video, 1 audio) a player may switch between.
package unnamed;

public final class TrackGroupInfo {

    public final int type;

    public final int length;

    public final AudioSinkFormat[] formats;

    public TrackGroupInfo(int type, AudioSinkFormat... formats) {
        this.type = type;
        this.length = formats.length;
        this.formats = formats;
    }
}
