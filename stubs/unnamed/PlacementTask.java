// Stand-in for GridPad's placement lambda, kept for FlexLayoutPolicy, which nothing creates: it places
// nothing.
package unnamed;

import java.util.List;

public final class PlacementTask implements ValueTransform {

    public PlacementTask(List placeables, List spans, GridCell[][] cells, int kind) {
    }

    @Override
    public Object transform(Object scope) {
        return Unit.INSTANCE;
    }
}
