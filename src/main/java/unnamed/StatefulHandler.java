/*
 * Starts source.part after superclass construction; attach does nothing and handle only defers to
 * SourceHandlerBase.
 */
package unnamed;

public class StatefulHandler extends SourceHandlerBase {

    public StatefulHandler() {

    }

    public StatefulHandler(HandlerSource source) {
        super(source);
        source.part.start();
    }

    @Override
    public void attach(HandlerSource source) {
    }

    @Override
    public void handle(int i, HandlerValue value) {

        super.handle(i, value);
    }

}
