// Stand-in for Compose UI's focusRequester modifier.
package unnamed;

public final class FocusModifiers {

    private FocusModifiers() {
    }

    public static ModifierChain focusRequester(ModifierChain modifier, FocusRequest request) {
        return modifier;
    }
}
