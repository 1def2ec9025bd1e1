// Stand-in for library flow composables whose screens no job shows: they compose nothing.
package unnamed;

public final class FlowOps {

    private FlowOps() {
    }

    /** Media3's Log.w. */
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void render(int changed, ValueSupplier collector, ComposableFunction content, Composer composer,
                              ChunkState chunk, ColorProvider modifier, ScopeState scope, boolean flag) {
    }

    public static void renderAlternate(int changed, ValueSupplier collector, ComposableFunction content, Composer composer,
                                       ChunkState chunk, ColorProvider modifier, ScopeState scope, boolean flag) {
    }
}
