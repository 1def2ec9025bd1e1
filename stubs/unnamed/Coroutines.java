// Stand-in for kotlinx.coroutines' launch and async builders.
package unnamed;

public final class Coroutines {

    private Coroutines() {
    }

    /** The suspend file copy whose frame is FileCopyContinuation; the app copies no files. */
    public static Object copy(Object source, Object target, Continuation continuation) {
        throw new UnsupportedOperationException("File copy is not modelled");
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

    /** A body's receiver is typed Provider; it is the CoroutineScope it runs in. */
    public static Job launch$default(Provider scope, Object context, StartMode start, Object block, int defaults) {
        return launch((CoroutineScope) scope, context, start, block, defaults);
    }

    /** Compose UI's AndroidView: the view the factory makes, kept while the factory stays the same. */
    public static void render(ValueTransform factory, ModifierChain modifier, ValueTransform update, Composer composer,
            int changed, int defaults) {
        boolean newFactory = composer.changedInstance(factory);
        Object view = composer.rememberedValue();
        if (newFactory || view == ComposerSentinels.empty) {
            view = factory.transform(composer.consume(AndroidLocals.context));
            composer.updateRememberedValue(view);
        }
        if (update != null) {
            update.transform(view);
        }
        UiNode node = composer.node("view", null).set("view", view);
        if (modifier instanceof ColorProvider) {
            ((ColorProvider) modifier).applyTo(node);
        }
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
