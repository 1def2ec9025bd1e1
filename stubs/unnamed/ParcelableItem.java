// Stand-in for Compose UI's PointerIcon type.
package unnamed;

public interface ParcelableItem {
}
