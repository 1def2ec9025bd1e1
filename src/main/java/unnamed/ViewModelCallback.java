package unnamed;

/**
 * The wizard's change handlers: the same references as ViewModelRef, numbered from 15 (bitrate)
 * to 29 (offset), that is ViewModelRef's id plus 14.
 */
public final class ViewModelCallback extends FunctionReference implements ValueTransform {

    public final int id;

    public ViewModelCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public Object transform(Object value) {
        ViewModelRef.apply((StreamEditorViewModel) boundReceiver, id - 14, value);
        return Unit.INSTANCE;
    }
}
