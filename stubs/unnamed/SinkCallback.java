// Stand-in for Media3's video sink callback, bound to its sink.
package unnamed;

public class SinkCallback {
    public OutputSink sink;
}
