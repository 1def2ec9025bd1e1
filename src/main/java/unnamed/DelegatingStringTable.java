/*
 * Routes every StringTable method through getDelegate, which casts the value held by a LazyValue
 * built from the constructor's supplier. Nothing reads that value at construction time.
 */
package unnamed;

import java.util.List;

/**
 * Forwards every call to a table that is created on first use.
 */
public final class DelegatingStringTable implements StringTable {

    public final LazyValue delegate;

    public DelegatingStringTable(ValueSupplier supplier) {

        delegate = new LazyValue(supplier);
    }

    @Override
    public final int lookupIndex(String string) {

        // A null string fails with NullPointerException before the delegate is reached.
        string.getClass();
        return getDelegate().lookupIndex(string);
    }

    @Override
    public final String getName() {
        return getDelegate().getName();
    }

    @Override
    public final ErrorText getType() {
        return getDelegate().getType();
    }

    @Override
    public final int getSize() {
        return getDelegate().getSize();
    }

    @Override
    public final String getLabel(int index) {
        return getDelegate().getLabel(index);
    }

    public final StringTable getDelegate() {
        // A ClassCastException here means the supplier produced something other than a
        // StringTable.
        return (StringTable) delegate.getValue();
    }

    @Override
    public final List getChildren(int index) {
        return getDelegate().getChildren(index);
    }

    @Override
    public final StringTable getChild(int index) {
        return getDelegate().getChild(index);
    }

    @Override
    public final boolean isLeaf(int index) {
        return getDelegate().isLeaf(index);
    }
}
