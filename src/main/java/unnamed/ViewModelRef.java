/*
 * Routes a form field's new value to one setter of StreamEditorViewModel, chosen by a numeric id.
 * transform casts its bound receiver to that view model and calls apply; ViewModelCallback calls
 * the same apply with its own id minus 14. Each case casts the value to its setter's type, so an
 * id paired with a value of another type throws ClassCastException.
 */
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
        // Every change returns Unit, so callers get no result back.
        return Unit.INSTANCE;
    }

    /** Integer values come from selectors, Booleans from the switch, Strings from text fields. */
    static void apply(StreamEditorViewModel viewModel, int id, Object value) {
        // Ids 0 and 16 both set steady; any other id not listed, such as 15 or a negative one,
        // falls to setOffset. For example, ViewModelCallback id 29 arrives as 15 and sets the
        // offset, and its id 15 arrives as 1, the bitrate.
        switch (id) {
            case 0:
            case 16:
                viewModel.setSteadyEnabled((Boolean) value);
                break;
            case 1:
                viewModel.setBitrate((String) value);
                break;
            case 2:
                viewModel.setSrtMode((Integer) value);
                break;
            case 3:
                viewModel.setPassphrase((String) value);
                break;
            case 4:
                viewModel.setPbkeylen((Integer) value);
                break;
            case 5:
                viewModel.setLatency((String) value);
                break;
            case 6:
                viewModel.setMaxbw((String) value);
                break;
            case 7:
                viewModel.setStreamid((String) value);
                break;
            case 8:
                viewModel.setName((String) value);
                break;
            case 9:
                viewModel.setHttpType((Integer) value);
                break;
            case 10:
                viewModel.setDrmType((Integer) value);
                break;
            case 11:
                viewModel.setDrmLicenseUri((String) value);
                break;
            case 12:
                viewModel.setUrl((String) value);
                break;
            case 13:
                viewModel.setMode((Integer) value);
                break;
            case 14:
                viewModel.setBuffering((String) value);
                break;
            default:
                viewModel.setOffset((String) value);
                break;
        }
    }
}
