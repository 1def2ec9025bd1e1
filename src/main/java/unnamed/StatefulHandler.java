package unnamed;

public class StatefulHandler extends ei5 {

    public StatefulHandler() {

    }

    public StatefulHandler(ui5 source) {
        super(source);
        // Runs after the superclass constructor has taken source.
        source.a.s();
    }

    @Override
    public void c(ui5 source) {
    }

    @Override
    public void d(int i, s82 value) {

        super.d(i, value);
    }

}
