// Stand-in for a picker's centre-item content; drawing is not modelled.
package unnamed;

public final class CenterItemLambda implements ContentFunction {

    public CenterItemLambda(float size, CenterItemPainter paint, ShapeType shape) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
