// Stand-in for Media3's TimedValueQueue as the video graph wrapper creates it.
package unnamed;

public final class StateBuffer {

    public StateBuffer(int capacity, byte unused) {
    }
}
