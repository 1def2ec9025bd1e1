// Stand-in for a merged holder of Compose helpers: foundation's Spacer (layout is not modelled), the
// runtime's updateChangedFlags under several names (the flags pass unchanged, since every pass
// recomposes everything) and a Triple factory.
package unnamed;

public final class DividerHelper {

    private DividerHelper() {
    }

    public static void spacer(Composer composer, ColorProvider modifier) {
    }

    public static void show(Composer composer, ColorProvider modifier) {
        spacer(composer, modifier);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int mergeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static kotlin.Triple<ComponentValue, ComponentValue, ComponentValue> combine(ComponentValue first, ComponentValue second, ComponentValue third) {
        return new kotlin.Triple<>(first, second, third);
    }
}
