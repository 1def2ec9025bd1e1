// Stand-in for a picker's centre-item content; drawing is not modelled.
package unnamed;

public final class CenterItemLambda implements ContentFunction {

    public final float size;

    public final no1 paint;

    public final ue1 shape;

    public CenterItemLambda(float size, no1 paint, ue1 shape) {
        this.size = size;
        this.paint = paint;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
