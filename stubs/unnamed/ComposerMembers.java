// Stand-in for the Compose runtime's Composer: Composer itself implements it, and
// the one-letter members are its own members.
package unnamed;

public interface ComposerMembers {

    default boolean Q(int forced, boolean changed) {
        return ((Composer) this).shouldExecute(forced, changed);
    }

    default void T() {
        ((Composer) this).skipToGroupEnd();
    }

    default boolean A() {
        return ((Composer) this).getSkipping();
    }

    default Object L() {
        return ((Composer) this).rememberedValue();
    }

    default void i0(Object value) {
        ((Composer) this).updateRememberedValue(value);
    }

    default boolean f(Object value) {
        return ((Composer) this).changed(value);
    }

    default boolean c(float value) {
        return ((Composer) this).changed(value);
    }

    default boolean d(int value) {
        return ((Composer) this).changed(value);
    }

    default boolean h(Object value) {
        return ((Composer) this).changedInstance(value);
    }

    default void Z(int key) {
        ((Composer) this).startReplaceGroup(key);
    }

    default void q(boolean isNode) {
        ((Composer) this).endGroup(isNode);
    }
}
