// Stand-in for Compose's SlotWriter as a change-list operation takes it.
package unnamed;

public interface Holder {
}
