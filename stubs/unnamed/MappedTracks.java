// Stand-in for Media3's MappingTrackSelector.MappedTrackInfo: per renderer its type, the track
// groups mapped to it and each track's format support (4 = handled).
package unnamed;

public final class MappedTracks {

    public final int rendererCount;
    public final TrackGroupList[] trackGroups;
    public final int[] rendererTypes;
    public final int[][][] formatSupport;

    public MappedTracks(TrackGroupList[] trackGroups, int[] rendererTypes, int[][][] formatSupport) {
        this.rendererCount = rendererTypes.length;
        this.trackGroups = trackGroups;
        this.rendererTypes = rendererTypes;
        this.formatSupport = formatSupport;
    }
}
