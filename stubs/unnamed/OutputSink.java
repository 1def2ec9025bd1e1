// Stand-in for Media3's video output sink: its current callback and listener.
package unnamed;

public class OutputSink {
    public SinkCallback currentCallback;
    public ListenerRef listenerRef;
}
