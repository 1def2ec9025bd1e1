// Stand-in for the Compose runtime's Composition and Recomposer as an activity holds them: it runs
// the content into a node tree and runs it again on the main thread when a state it read changes.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Each pass runs the whole content again from the root and swaps in a fresh node tree, unlike the
 * Compose Recomposer, which recomposes only invalidated scopes and keeps its tree.
 */
public final class Composition {

    private static final Map<Context, Composition> BY_OWNER = new WeakHashMap<>();

    private static final ThreadLocal<Composition> COMPOSING = new ThreadLocal<>();

    public final Context owner;

    private final Object content;

    private final Composer composer = new Composer(this);

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final ArrayList<UiNode> parents = new ArrayList<>();

    private UiNode root = new UiNode("root");

    private boolean scheduled;

    private boolean disposed;

    private Composition(Context owner, Object content) {
        this.owner = owner;
        this.content = content;
    }

    public static Composition setContent(Context owner, Object content) {
        Composition previous;
        synchronized (BY_OWNER) {
            previous = BY_OWNER.get(owner);
        }
        // A second setContent for the same owner disposes the old composition, so its remembered
        // values are lost, while androidx's setContent hands new content to the composition the
        // activity already shows.
        if (previous != null) {
            previous.dispose();
        }
        Composition composition = new Composition(owner, content);
        synchronized (BY_OWNER) {
            BY_OWNER.put(owner, composition);
        }
        composition.compose();
        return composition;
    }

    /** The composition that an activity shows, or null. */
    public static Composition of(Context owner) {
        synchronized (BY_OWNER) {
            return BY_OWNER.get(owner);
        }
    }

    static Composition current() {
        return COMPOSING.get();
    }

    public UiNode root() {
        return root;
    }

    public void dispose() {
        disposed = true;
        composer.dispose();
        if (owner instanceof Activity) {
            synchronized (BY_OWNER) {
                BY_OWNER.remove(owner);
            }
        }
    }

    /** Asks for a new pass on the main thread. */
    void invalidate() {
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        handler.post(() -> {
            synchronized (this) {
                scheduled = false;
            }
            if (!disposed) {
                compose();
            }
        });
    }

    void compose() {
        Map<CompositionLocal, Object> locals = new HashMap<>();
        locals.put(AndroidLocals.context, owner);
        locals.put(CompositionLocals.density, new Density(owner.getResources().getDisplayMetrics().density));
        locals.put(CompositionLocals.platformService, new PlatformService(owner));
        Composition outer = COMPOSING.get();
        COMPOSING.set(this);
        UiNode next = new UiNode("root");
        parents.clear();
        parents.add(next);
        try {
            composer.beginPass(locals);
            ActionFunction.call(content, composer, 1);
            composer.endPass();
        } finally {
            COMPOSING.set(outer);
        }
        root = next;
    }

    UiNode addNode(String type) {
        UiNode node = new UiNode(type);
        parents.get(parents.size() - 1).children.add(node);
        return node;
    }

    UiNode currentNode() {
        return parents.get(parents.size() - 1);
    }

    void enter(UiNode node) {
        parents.add(node);
    }

    void exit() {
        parents.remove(parents.size() - 1);
    }
}
