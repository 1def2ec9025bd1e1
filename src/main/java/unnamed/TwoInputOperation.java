package unnamed;

/**
 * The args supplied to apply must hold at least two values.
 */
public final class TwoInputOperation extends OperationBase {

    public static final TwoInputOperation DEFAULT = new TwoInputOperation( 2, 0, 2 );

    public TwoInputOperation( int kind, int flags, int user ) {
        super(kind, flags, user);
    }

    @Override
    public final void apply(
            ValueReader args,
            NodeApplier capBuilder,
            SlotEditor decoderManager,
            Bitmap bitmap,
            Params extra) {
        // Only the node applier is used. The first two args go to update in order.
        capBuilder.update( args.get( 0 ), args.get( 1 ) );
    }
}
