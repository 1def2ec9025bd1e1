/*
 * Moves an Input against a target holder by the negated offset along one axis chosen by mode, then
 * returns Unit.INSTANCE.
 */
package unnamed;

public final class OffsetAction implements ValueTransform {
    public final int mode;
    public final MutableListHolder target;
    public final int offset;

    /**
     * The parameter order is offset, mode, target, which differs from the field order.
     */
    public OffsetAction(int offset, int mode, MutableListHolder target) {
        this.mode = mode;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object transform(Object input) {
        // mode 0 shifts along the second axis, any other mode along the first
        switch (this.mode) {
            case 0: {
                // With offset 5, this calls place(input, target, 0, -5). Any nonzero mode, such as
                // 1, gives place(input, target, -5, 0).
                Input.place((Input) input, this.target, 0, -this.offset);
                break;
            }
            default: {
                Input.place((Input) input, this.target, -this.offset, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
