// Stand-in for the Compose runtime's Composer under its short names: the same Composer.
package unnamed;

public interface kp1 {

    default boolean Q(int forced, boolean changed) {
        return ((Composer) this).shouldExecute(forced, changed);
    }

    default boolean h(Object value) {
        return ((Composer) this).changedInstance(value);
    }

    default Object L() {
        return ((Composer) this).rememberedValue();
    }

    default void i0(Object value) {
        ((Composer) this).updateRememberedValue(value);
    }

    default void T() {
        ((Composer) this).skipToGroupEnd();
    }
}
