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
