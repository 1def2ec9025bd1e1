// Stand-in for Media3's Player as a track list asks it for the track selection parameters.
package unnamed;

public interface PlayerImpl extends TrackSelectionState {

    TrackParameters getTrackSelectionParameters();
}
