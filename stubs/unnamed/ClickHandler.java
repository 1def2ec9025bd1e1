// Stand-in for the onClick lambda Compose's clickable gets from ModifierBlockLambda modes 0 and 1 (flag,
// three states, mode). No job reaches it; a click changes nothing here.
package unnamed;

public final class ClickHandler implements ValueSupplier {

    public ClickHandler(boolean flag, MutableState first, MutableState second, MutableState third, int mode) {
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }
}
