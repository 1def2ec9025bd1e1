// Stand-in for a Compose holder created with an initial int.
package unnamed;

public final class SlotEntry {

    public final int value;

    public SlotEntry(int value) {
        this.value = value;
    }
}
