/*
 * Navigation scene that shows one entry: `entries` is a one-element list of `entry`, and
 * `previousEntries` is kept as given. Equality and the hash code both combine the key, the entry,
 * the previous entries and the entries, so scenes built from equal parts compare equal.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SinglePaneScene implements NavScene {
    public final Object key;
    public final NavEntry entry;
    public final List entries;
    public final List previousEntries;
    public final ComposableLambdaImpl transitionState;

    public SinglePaneScene(Object key, NavEntry entry, List previousEntries) {
        this.key = key;
        this.entry = entry;
        this.previousEntries = previousEntries;
        this.entries = CollectionsKt.listOf(entry);
        // Built once per instance. Its lambda captures this scene, so `getContent()` always returns the
        // same object.
        this.transitionState = new ComposableLambdaImpl(-322904035, new IndexedLambda(28, this), true);
    }

    @Override
    public final List getEntries() {
        return this.entries;
    }

    @Override
    public final List getPreviousEntries() {
        return this.previousEntries;
    }

    @Override
    public final ComposableLambdaImpl getContent() {
        return this.transitionState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class must match, so only another `SinglePaneScene` can be equal.
        if (other == null || SinglePaneScene.class != other.getClass()) {
            return false;
        }
        SinglePaneScene that = (SinglePaneScene) other;
        return Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.entry, that.entry) && this.previousEntries.equals(that.previousEntries) && Intrinsics.areEqual(this.entries, that.entries);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Each part's hash is multiplied by 31 and the results are summed. `key` and `entry` must
        // be non-null here, because their `hashCode` is called directly, whereas `equals`
        // tolerates nulls through `areEqual`.
        return (this.entries.hashCode() * 31) + ((this.previousEntries.hashCode() * 31) + ((this.entry.hashCode() * 31) + (this.key.hashCode() * 31)));
    }

    @Override
    public final String toString() {
        return "SinglePaneScene(key=" + this.key + ", entry=" + this.entry + ", previousEntries=" + this.previousEntries + ", entries=" + this.entries + ")";
    }
}
