// Stand-in for a picker's leading or trailing item content; drawing is not modelled.
package unnamed;

public final class EdgeItemLambda implements ContentFunction {

    public EdgeItemLambda(float size, int side) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
