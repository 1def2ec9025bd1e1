// Stand-in for a library handler base, built with or without a source.
package unnamed;

public class SourceHandlerBase {

    public SourceHandlerBase() {
    }

    public SourceHandlerBase(HandlerSource source) {
    }

    public void c(HandlerSource source) {
    }

    public void d(int index, HandlerValue value) {
    }
}
