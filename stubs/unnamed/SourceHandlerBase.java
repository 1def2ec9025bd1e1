// Stand-in for a library handler base, built with or without a source.
package unnamed;

public class SourceHandlerBase {

    public SourceHandlerBase() {
    }

    public SourceHandlerBase(HandlerSource source) {
    }

    public void attach(HandlerSource source) {
    }

    public void handle(int index, HandlerValue value) {
    }
}
