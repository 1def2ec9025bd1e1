package unnamed;

/**
 * Item order: `repeatCount` leading edge items, then the center interval set at `slotIndex`, then
 * `repeatCount` trailing edge items. A count of zero or less leaves only the center.
 */
public final class RepeatedDrawBlock extends uf2 implements xn1 {
    public final int repeatCount;
    public final int slotIndex;
    public final float strokeWidth;
    public final no1 paint;
    public final ue1 shape;

    public RepeatedDrawBlock(int repeatCount, int slotIndex, float strokeWidth, no1 paint, ue1 shape) {
        super(1);
        this.repeatCount = repeatCount;
        this.slotIndex = slotIndex;
        this.strokeWidth = strokeWidth;
        this.paint = paint;
        this.shape = shape;
    }

    @Override
    public final Object e(Object receiver) {
        zi2 scope = (zi2) receiver;
        int trailing = 0;
        scope.getClass();
        int leading = 0;
        while (true) {
            int count = this.repeatCount;
            float strokeWidth = this.strokeWidth;
            // Leading items are added first; the center and trailing items follow only after this
            // loop ends.
            if (leading >= count) {
                CenterItemLambda centerItem = new CenterItemLambda(strokeWidth, this.paint, this.shape);
                sn1 intervals = scope.a;
                we0 centerContent = new we0(759513179, centerItem, true);
                qe contentType = qe.z;
                iy1 interval = new iy1(null, contentType, centerContent, 4);
                intervals.b(this.slotIndex, interval);
                while (trailing < count) {
                    zi2.a(scope, new we0(715901079, new EdgeItemLambda(strokeWidth, 1), true), 1);
                    trailing++;
                }
                return f85.a;
            }
            zi2.a(scope, new we0(9003808, new EdgeItemLambda(strokeWidth, 0), true), 1);
            leading++;
        }
    }
}
