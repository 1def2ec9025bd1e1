// Stand-in for the Compose runtime's mutableStateOf.
package unnamed;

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
    public static void render(ComposableFunction field, ComposableFunction3 scope, ComposableFunction label,
                              ComposableFunction placeholder, ComposableFunction leading, ComposableFunction trailing,
                              ComposableFunction prefix, boolean singleLine, Theme style, LayoutDirection direction,
                              ValueTransform onSize, ActionFunction container, ComposableFunction supporting, ViewTree padding,
                              Composer composer, int changed, int changed1) {
    }
}
