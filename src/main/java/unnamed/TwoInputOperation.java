/*
 * Operation whose apply passes the first two argument values to NodeApplier.update and ignores the
 * editor, bitmap and extra parameters.
 */
package unnamed;

public final class TwoInputOperation extends OperationBase {

    public static final TwoInputOperation DEFAULT = new TwoInputOperation( 2, 0, 2 );

    public TwoInputOperation( int intArgs, int objectArgs, int kind ) {
        super(intArgs, objectArgs, kind);
    }

    @Override
    public final void apply(
            ValueReader args,
            NodeApplier applier,
            SlotEditor editor,
            Bitmap bitmap,
            Params extra) {
        applier.update( args.get( 0 ), args.get( 1 ) );
    }
}
