// Stand-in for androidx.collection's MutableScatterMap as EvictingWrapper scans it.
package unnamed;

public abstract class EntryTable {

    public long[] metadata;

    public Object[] keys;

    public Object[] values;

    public abstract void removeAt(int index);
}
