// Stand-in for GridPad's cell size: a weight shared among the tracks (0 wraps the content).
package unnamed;

public class TrackSize {

    public float value;
}
