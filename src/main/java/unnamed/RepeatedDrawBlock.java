/*
 * Fills a lazy list with `repeatCount` leading edge items and `repeatCount` trailing edge items,
 * all drawn with `strokeWidth`. Between the two loops it places one center item, which also
 * carries the painter and the shape, at interval position `slotIndex`.
 */
package unnamed;

public final class RepeatedDrawBlock extends LambdaBase implements Function1 {
    public final int repeatCount;
    public final int slotIndex;
    public final float strokeWidth;
    public final CenterItemPainter paint;
    public final ShapeType shape;

    public RepeatedDrawBlock(int repeatCount, int slotIndex, float strokeWidth, CenterItemPainter paint, ShapeType shape) {
        super(1);
        this.repeatCount = repeatCount;
        this.slotIndex = slotIndex;
        this.strokeWidth = strokeWidth;
        this.paint = paint;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        int trailing = 0;
        scope.getClass();
        int leading = 0;
        // Each pass adds one leading item until `leading` reaches `repeatCount`. With a count of 0
        // or less, neither loop adds an item and only the center item is placed.
        while (true) {
            int count = this.repeatCount;
            float strokeWidth = this.strokeWidth;
            if (leading >= count) {
                CenterItemLambda centerItem = new CenterItemLambda(strokeWidth, this.paint, this.shape);
                LazyIntervalList intervals = scope.intervals;
                ComposableLambdaImpl centerContent = new ComposableLambdaImpl(759513179, centerItem, true);
                LazyContentType contentType = LazyContentType.INSTANCE;
                LazyListInterval interval = new LazyListInterval(null, contentType, centerContent, 4);
                // The center interval goes through `addInterval` with `slotIndex`, not through
                // `items` like the edge items.
                intervals.addInterval(this.slotIndex, interval);
                while (trailing < count) {
                    LazyListScope.items(scope, new ComposableLambdaImpl(715901079, new EdgeItemLambda(strokeWidth, 1), true), 1);
                    trailing++;
                }
                return Unit.INSTANCE;
            }
            LazyListScope.items(scope, new ComposableLambdaImpl(9003808, new EdgeItemLambda(strokeWidth, 0), true), 1);
            leading++;
        }
    }
}
