// Stand-in for Media3's Player as a track list holds it.
package unnamed;

public interface TrackSelectionState {
}
