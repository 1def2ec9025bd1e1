// Stand-in for kotlinx.coroutines' launch and async builders.
package unnamed;

public final class Coroutines {

    private Coroutines() {
    }

    private static DispatcherHolder dispatcherOf(CoroutineScope scope, Object context) {
        if (context instanceof DispatcherHolder) {
            return (DispatcherHolder) context;
        }
        Environment environment = scope.getEnvironment();
        return environment != null && environment.dispatcher != null ? environment.dispatcher : DispatcherType.DEFAULT;
    }

    public static Deferred async(CoroutineScope scope, Object context, StartMode start, Object block) {
        Deferred job = new Deferred(scope, dispatcherOf(scope, context), block);
        if (start != StartMode.LAZY) {
            job.start();
        }
        return job;
    }

    public static Job startJob(CoroutineScope scope, Object context, StartMode start, Object block) {
        return async(scope, context, start, block);
    }

    /** launch with Kotlin's default-argument mask: bit 0 context, bit 1 start. */
    public static Job launch(CoroutineScope scope, Object context, StartMode start, Object block, int defaults) {
        return async(scope, (defaults & 1) != 0 ? null : context, (defaults & 2) != 0 ? StartMode.DEFAULT : start, block);
    }

    public static Job launch$default(CoroutineScope scope, Object context, StartMode start, Object block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static Job launchJob(CoroutineScope scope, Object context, StartMode start, Object block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    /** Kotlin's Float.roundToInt(). */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** A media-controls slot layout that no job shows: it composes nothing. */
    public static void slotLayout(ComposableFunction title, ComposableFunction actions, ComposableFunction art,
                                  ComposableFunction info, ComposableFunction time, UiComposer composer, int changed) {
    }
}
