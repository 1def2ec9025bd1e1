package unnamed;

import java.util.List;

/**
 * Scene with a single entry. `entries` is derived from `entry` in the constructor, so the two
 * always stay consistent.
 */
public final class SinglePaneScene implements b64 {
    public final Object key;
    public final f53 entry;
    public final List entries;
    public final List previousEntries;
    public final we0 transitionState;

    public SinglePaneScene(Object key, f53 entry, List previousEntries) {
        this.key = key;
        this.entry = entry;
        this.previousEntries = previousEntries;
        this.entries = gg5.E(entry);
        // Built once per instance. Its lambda captures this scene, so `d()` always returns the
        // same object.
        this.transitionState = new we0(-322904035, new IndexedLambda(28, this), true);
    }

    @Override // unnamed.b64
    public final List a() {
        return this.entries;
    }

    @Override // unnamed.b64
    public final List c() {
        return this.previousEntries;
    }

    @Override // unnamed.b64
    public final we0 d() {
        return this.transitionState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SinglePaneScene.class != obj.getClass()) {
            return false;
        }
        SinglePaneScene singlePaneScene = (SinglePaneScene) obj;
        // `transitionState` is left out of equality. `previousEntries` is compared with `equals`
        // directly, so it must not be null.
        return fb2.f(this.key, singlePaneScene.key) && fb2.f(this.entry, singlePaneScene.entry) && this.previousEntries.equals(singlePaneScene.previousEntries) && fb2.f(this.entries, singlePaneScene.entries);
    }

    @Override // unnamed.b64
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Calls `hashCode` on all four fields, so `key`, `entry`, `previousEntries` and `entries`
        // must be non-null.
        return (this.entries.hashCode() * 31) + ((this.previousEntries.hashCode() * 31) + ((this.entry.hashCode() * 31) + (this.key.hashCode() * 31)));
    }

    @Override
    public final String toString() {
        return "SinglePaneScene(key=" + this.key + ", entry=" + this.entry + ", previousEntries=" + this.previousEntries + ", entries=" + this.entries + ")";
    }
}
