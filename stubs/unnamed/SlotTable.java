// Stand-in for Compose's SlotTable as a key set reads it: its size, entries and an entry by index.
package unnamed;

public abstract class SlotTable {

    public int size;

    public int[] entries;

    public abstract Object entryAt(int index);
}
