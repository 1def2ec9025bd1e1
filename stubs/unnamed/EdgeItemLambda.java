// Stand-in for a picker's leading or trailing item content; drawing is not modelled.
package unnamed;

public final class EdgeItemLambda implements ContentFunction {

    public final float size;

    public final int side;

    public EdgeItemLambda(float size, int side) {
        this.size = size;
        this.side = side;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
