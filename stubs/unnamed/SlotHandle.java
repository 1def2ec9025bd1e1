// Stand-in for the handle of a subcomposition slot: disposed when its slot is evicted.
package unnamed;

public interface SlotHandle extends Disposable {
}
