// Stand-in for the Compose runtime's Composer under another name: Composer itself implements it.
package unnamed;

public interface UiComposer {

    default boolean shouldCompose(int forced, boolean changed) {
        return ((Composer) this).shouldExecute(forced, changed);
    }

    default void skipRemaining() {
        ((Composer) this).skipToGroupEnd();
    }
}
