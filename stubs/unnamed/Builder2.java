// Stand-in for Compose's Applier as a change-list operation takes it.
package unnamed;

public interface Builder2 {
}
