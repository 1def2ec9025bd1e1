// Stand-in for GridPad's placement lambda: each child goes to the top-left corner of its first cell.
package unnamed;

import java.util.List;

public final class PlacementTask implements ValueTransform {

    public final List placeables;

    public final List spans;

    public final GridCell[][] cells;

    public PlacementTask(List placeables, List spans, GridCell[][] cells, int kind) {
        this.placeables = placeables;
        this.spans = spans;
        this.cells = cells;
    }

    @Override
    public Object transform(Object scope) {
        for (int i = 0; i < placeables.size(); i++) {
            GridItemSpec spec = (GridItemSpec) spans.get(i);
            GridCell cell = cells[spec.rowStart][spec.columnStart];
            Input.place((Input) scope, (MeasuredItem) placeables.get(i), cell.left, cell.top);
        }
        return Unit.INSTANCE;
    }
}
