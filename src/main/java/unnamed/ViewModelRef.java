package unnamed;

/**
 * A form field's change handler as a reference to the stream editor's on...Change function,
 * picked by id; it hands the new value to the view model's setter that writes that field.
 */
public final class ViewModelRef extends FunctionReference implements ValueTransform {

    public final int id;

    public ViewModelRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public Object transform(Object value) {
        apply((StreamEditorViewModel) boundReceiver, id, value);
        return Unit.INSTANCE;
    }

    /** Integer values come from selectors, Booleans from the switch, Strings from text fields. */
    static void apply(StreamEditorViewModel viewModel, int id, Object value) {
        switch (id) {
            case 0:
            case 16:
                viewModel.setAutoReconnect((Boolean) value);
                break;
            case 1:
                viewModel.setTimeout((String) value);
                break;
            case 2:
                viewModel.setProtocolMode((Integer) value);
                break;
            case 3:
                viewModel.setPassphrase((String) value);
                break;
            case 4:
                viewModel.setKeyLength((Integer) value);
                break;
            case 5:
                viewModel.setHostName((String) value);
                break;
            case 6:
                viewModel.setBandwidth((String) value);
                break;
            case 7:
                viewModel.setDescription((String) value);
                break;
            case 8:
                viewModel.setName((String) value);
                break;
            case 9:
                viewModel.setBufferSize((Integer) value);
                break;
            case 10:
                viewModel.setRetryCount((Integer) value);
                break;
            case 11:
                viewModel.setTag((String) value);
                break;
            case 12:
                viewModel.setUrl((String) value);
                break;
            case 13:
                viewModel.setPort((Integer) value);
                break;
            case 14:
                viewModel.setLatency((String) value);
                break;
            default:
                viewModel.setPath((String) value);
                break;
        }
    }
}
