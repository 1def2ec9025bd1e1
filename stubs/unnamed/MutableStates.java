// Stand-in for the Compose runtime's mutableStateOf.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class MutableStates {

    private MutableStates() {
    }

    public static ObservableState mutableStateOf(Object value) {
        return new ObservableState(value);
    }

    public static ObservableState create(Object value) {
        return mutableStateOf(value);
    }

    /** Material 3's text-field layout, which no job shows: it composes nothing. */
    public static void render(ComposableFunction field, ContentFunction scope, ComposableFunction label,
                              ComposableFunction placeholder, ComposableFunction leading, ComposableFunction trailing,
                              ComposableFunction prefix, boolean singleLine, Theme style, LayoutDirection direction,
                              ValueTransform onSize, ActionFunction container, ComposableFunction supporting, ViewTree padding,
                              Composer composer, int changed, int changed1) {
    }

    /**
     * Stand-in for Material 3's OutlinedTextField: a field node with its label, value, shown text,
     * error flag and onValueChange; the label, trailing icon and supporting text run inside it.
     */
    public static void textField(String value, ValueTransform onValueChange, ModifierChain modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object label, Object trailingIcon, Object supportingText,
            boolean isError, TextTransformation transformation, KeyboardOptionSpec keyboardOptions,
            KeyboardSpec keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Composer composer, int changed, int changed1, int defaults) {
        UiNode field = composer.node("field", () -> {
            composer.content(1, label, composer, 0);
            composer.content(2, trailingIcon, composer, 0);
            composer.content(3, supportingText, composer, 0);
        });
        if (label != null && !field.children.isEmpty()) {
            field.set("label", field.children.get(0).text());
        }
        String shown = transformation instanceof VisualTransformation
                ? ((VisualTransformation) transformation).transform(new FrameData(value)).text.text : value;
        field.set("value", value).set("shown", shown).set("error", isError).set("onValueChange", onValueChange);
    }

    /** rememberUpdatedState: a remembered state that holds the latest value. */
    public static MutableState rememberUpdated(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.empty) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        ((MutableState) state).setValue(value);
        return (MutableState) state;
    }

    /** Guava's ImmutableSet.of(int), merged into this class by the shrinker. */
    public static Set<Integer> intValue(int value) {
        return Collections.singleton(value);
    }
}
