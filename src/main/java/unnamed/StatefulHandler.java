package unnamed;

public class StatefulHandler extends SourceHandlerBase {

    public StatefulHandler() {

    }

    public StatefulHandler(HandlerSource source) {
        super(source);
        // Runs after the superclass constructor has taken source.
        source.a.s();
    }

    @Override
    public void c(HandlerSource source) {
    }

    @Override
    public void d(int i, HandlerValue value) {

        super.d(i, value);
    }

}
