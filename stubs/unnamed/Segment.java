// Stand-in for the persistent list's segment that a state record holds (type only here).
package unnamed;

public class Segment {
}
