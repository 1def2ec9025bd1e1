// Stand-in for a merged Compose UI placement lambda with nothing to place.
package unnamed;

public final class PlacementBlock implements ValueTransform {

    public PlacementBlock(int kind) {
    }

    @Override
    public Object transform(Object scope) {
        return Unit.INSTANCE;
    }
}
