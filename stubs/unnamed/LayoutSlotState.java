// Stand-in for Compose's LayoutNodeSubcompositionsState: its slots by key and how many it keeps.
package unnamed;

import java.util.Set;

public abstract class LayoutSlotState {

    public int retainedSlotCount;

    public int activeSlotCount;

    public KeyIndex slotKeys;

    public EntryTable slotEntries;

    public Set pendingKeys;

    public LayoutNode rootNode;

    public abstract void disposeSlotsFrom(int index);
}
