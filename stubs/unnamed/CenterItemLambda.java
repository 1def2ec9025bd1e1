// Stand-in for a picker's centre-item content; drawing is not modelled.
package unnamed;

public final class CenterItemLambda implements ContentFunction {

    public CenterItemLambda(float size, no1 paint, ue1 shape) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
