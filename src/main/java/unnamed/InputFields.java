package unnamed;

/**
 * The form's fields: a labelled text field with its error line, a number field and a selector
 * that opens its options on a tap.
 */
public final class InputFields {

    /** KeyboardType.Number. */
    static final int NUMBER = 3;

    private InputFields() {
    }

    /**
     * imeAction 6 (Next) moves the focus on through focusControl, 7 (Done) ends the input. The error
     * line shows errorText while isError.
     */
    public static void textInput(String title, String value, ValueTransform onChange, int imeAction, FocusControl focusControl,
            boolean isError, String errorText, float padding, boolean compact, Composer composer, int changed, int defaults) {
        field(title, value, onChange, 0, imeAction, focusControl, isError, errorText, composer);
    }

    public static void numberInput(String title, int value, ValueTransform onChange, int imeAction, FocusControl focusControl,
            float padding, Composer composer, int changed, int defaults) {
        field(title, String.valueOf(value), onChange, NUMBER, imeAction, focusControl, false, null, composer);
    }

    private static void field(String title, String value, ValueTransform onChange, int keyboardType, int imeAction,
            FocusControl focusControl, boolean isError, String errorText, Composer composer) {
        ComposableFunction label = (c, f) -> {
            Widgets.text(title, (Composer) c);
            return Unit.INSTANCE;
        };
        ComposableFunction errorLine = isError && errorText != null && !errorText.isEmpty() ? (c, f) -> {
            Widgets.text(errorText, (Composer) c);
            return Unit.INSTANCE;
        } : null;
        KeyboardSpec actions = new KeyboardSpec(0, imeAction == 6 && focusControl != null ? new FocusLambda(focusControl, 0) : null);
        MutableStates.textField(value, onChange, BaseModifier.INSTANCE, true, false, null, label, null, errorLine, isError, null,
                new KeyboardOptionSpec(keyboardType, imeAction, 0), actions, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    /** Shows options.get(selected); a tap opens the options, and a tap on one hands its index to onSelect. */
    public static void selector(String title, java.util.List options, int selected, ValueTransform onSelect, float padding,
            Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.empty) {
            remembered = MutableStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState expanded = (MutableState) remembered;
        boolean open = (Boolean) expanded.getValue();
        Object shown = selected >= 0 && selected < options.size() ? options.get(selected) : "";
        composer.node("selector", open ? () -> {
            for (int i = 0; i < options.size(); i++) {
                int index = i;
                Widgets.button((String) options.get(i), () -> {
                    expanded.setValue(Boolean.FALSE);
                    return onSelect.transform(index);
                }, composer);
            }
        } : null).set("label", title).set("value", shown).set("onClick", (ValueSupplier) () -> {
            expanded.setValue(!open);
            return Unit.INSTANCE;
        });
    }
}
