// Stand-in for Compose foundation's LazyLayoutItemContentFactory: it holds the item provider.
package unnamed;

public class LayoutNodeOwner {

    public ValueSupplier stateHolder;
}
