/*
 * Measures children for one of three layouts chosen by kind, and reads first and second
 * differently per kind. Kind 0 only passes a layout direction to a DirectionAwareLayout and
 * reports a 0 by 0 layout. Kind 1 builds a grid: it computes track sizes from bounded max
 * constraints, turns them into a matrix of GridCell offsets, and measures each child to the cells
 * its GridItemSpec covers before a PlacementTask places it. Any other kind measures non-inline
 * children into given Bounds and inline children through ChannelFactory, and fills the max
 * constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlexLayoutPolicy implements LayoutMeasurePolicy {

    /**
     * Its type depends on kind: a DirectionAwareLayout for 0, a GridConfig for 1, otherwise a
     * ValueSupplier passed to ChannelFactory.measureInline.
     */
    public final Object first;
    /**
     * Its type depends on kind: a LayoutDirection for 0, the GridItemSpec list matched to children
     * by position for 1, otherwise a supplier of the Bounds list.
     */
    public final Object second;

    public final int kind;

    public FlexLayoutPolicy(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public LayoutResult measure(LayoutScope receiver, List list, long constraints) {

        final int kind = this.kind;
        // The same empty alignment value is passed to every receiver.layout call below.
        Identity alignment = Identity.EMPTY;
        final Object first = this.first;
        final Object second = this.second;
        switch (kind) {
            case 0: {
                ((DirectionAwareLayout) first).setParentLayoutDirection((LayoutDirection) second);
                return receiver.layout(0, 0, alignment, new PlacementBlock(12));
            }
            case 1: {
                final List spans = (ItemList) second;
                final GridConfig config = (GridConfig) first;
                TrackSize rowSize = config.rowSize;
                TrackSize columnSize = config.columnSize;
                list.getClass();
                // The grid needs bounded space on both axes. An unbounded axis reaches a
                // Checks.fail call and the null return.
                if (ConstraintsUtils.maxWidth(constraints) != Integer.MAX_VALUE) {
                    if (ConstraintsUtils.maxHeight(constraints) != Integer.MAX_VALUE) {
                        int maxWidth = ConstraintsUtils.maxWidth(constraints);
                        int maxHeight = ConstraintsUtils.maxHeight(constraints);
                        // All track sizes are computed before any child is measured, columns from
                        // maxWidth and rows from maxHeight.
                        ArrayList columnWidths = AnimationHelper.computeSizes(receiver, maxWidth, config.columns, columnSize);
                        ArrayList rowHeights = AnimationHelper.computeSizes(receiver, maxHeight, config.rows, rowSize);
                        ArrayList cellRows = new ArrayList<>(CollectionSizes.sizeOrDefault(rowHeights, 10));
                        int rowCount = rowHeights.size();
                        int rowIndex = 0;
                        // y accumulates row heights as a float. Each cell's top is y rounded, and
                        // y advances only after the whole row is built.
                        float y = 0.0f;
                        while (rowIndex < rowCount) {
                            Object rowItem = rowHeights.get(rowIndex);
                            rowIndex++;
                            int height = ((Number) rowItem).intValue();
                            float nextY = height + y;
                            ArrayList cells = new ArrayList<>(CollectionSizes.sizeOrDefault(columnWidths, 10));
                            int columnCount = columnWidths.size();
                            float x = 0.0f;
                            int columnIndex = 0;
                            while (columnIndex < columnCount) {
                                Object columnItem = columnWidths.get(columnIndex);
                                columnIndex++;
                                int width = ((Number) columnItem).intValue();
                                // For example, widths [100, 50] and heights [30] give cells (0, 0,
                                // 100, 30) and (100, 0, 50, 30).
                                int left = Coroutines.roundToInt(x);
                                int top = Coroutines.roundToInt(y);
                                cells.add(new GridCell(left, top, width, height));
                                x += (float) width;
                            }
                            cellRows.add(cells);
                            y = nextY;
                        }
                        ArrayList rowArrays = new ArrayList<>(CollectionSizes.sizeOrDefault(cellRows, 10));
                        int cellRowCount = cellRows.size();
                        int cellRowIndex = 0;
                        while (cellRowIndex < cellRowCount) {
                            Object cellRow = cellRows.get(cellRowIndex);
                            cellRowIndex++;
                            // Each row list becomes an array so a cell can be read as
                            // cellGrid[row][column].
                            rowArrays.add((GridCell[]) ((List) cellRow).toArray(new GridCell[0]));
                        }
                        GridCell[][] cellGrid = (GridCell[][]) rowArrays.toArray(new GridCell[0][]);
                        ArrayList placeables = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only if the counter overflows past
                            // Integer.MAX_VALUE children.
                            if (index < 0) {
                                UiUtils.throwIndexOverflow();
                                throw null;
                            }
                            MeasurableItem measurable = (MeasurableItem) element;
                            // The i-th child uses the i-th spec, so spans needs an entry for every
                            // child.
                            GridItemSpec spec = (GridItemSpec) spans.get(index);
                            int columnStart = spec.columnStart;
                            int rowStart = spec.rowStart;
                            int columnEnd = spec.columnEnd;
                            // Width sums the cell widths of row rowStart only. Every row was built
                            // from the same columnWidths list, so any row gives the same result.
                            Iterator columnIterator = new IntSpan(columnStart, columnEnd, 1).iterator();
                            int itemWidth = 0;
                            while (true) {
                                IntSpanIterator span = (IntSpanIterator) columnIterator;
                                if (!span.hasMore) {
                                    break;
                                }
                                int column = span.nextInt();
                                itemWidth += cellGrid[rowStart][column].width;
                            }
                            int rowEnd = spec.rowEnd;
                            Iterator rowIterator = new IntSpan(rowStart, rowEnd, 1).iterator();
                            int itemHeight = 0;
                            while (true) {
                                IntSpanIterator span = (IntSpanIterator) rowIterator;
                                if (!span.hasMore) {
                                    break;
                                }
                                // Height reads only column columnStart, which works because all
                                // cells in a row share that row's height.
                                itemHeight += cellGrid[span.nextInt()][spec.columnStart].height;
                            }
                            // Each minimum is capped at the spanned size, so a child never gets
                            // more than its cells. If the incoming minimum is larger, the child is
                            // forced to exactly the span.
                            int minWidth = Math.min(ConstraintsUtils.minWidth(constraints), itemWidth);
                            int minHeight = Math.min(ConstraintsUtils.minHeight(constraints), itemHeight);
                            if (itemWidth < minWidth || itemHeight < minHeight || minWidth < 0 || minHeight < 0) {
                                ConstraintChecks.fail("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
                            }
                            placeables.add(measurable.measure(ConstraintsFactory.createConstraints(minWidth, itemWidth, minHeight, itemHeight)));
                            index = nextIndex;
                        }
                        // A track size of value 0 shrinks that axis to min(max, roundToPx(0)). Any
                        // other value fills the whole max constraint.
                        return receiver.layout(columnSize.value == 0.0f ? Math.min(ConstraintsUtils.maxWidth(constraints), receiver.roundToPx(0.0f)) : ConstraintsUtils.maxWidth(constraints),
                                rowSize.value == 0.0f ? Math.min(ConstraintsUtils.maxHeight(constraints), receiver.roundToPx(0.0f)) : ConstraintsUtils.maxHeight(constraints), alignment,
                                new PlacementTask(placeables, spans, cellGrid, 1));
                    }
                    Checks.fail("Infinity height not allowed in GridPad");
                } else {
                    Checks.fail("Infinity width not allowed in GridPad");
                }
                return null;
            }
            default: {
                // Non-inline children keep their order, so the i-th Bounds entry measures the i-th
                // such child.
                ArrayList measurables = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object element = list.get(i);
                    if (!(((MeasurableItem) element).getParentData() instanceof InlineContentData)) {
                        measurables.add(element);
                    }
                }
                List boundsList = (List) ((ValueSupplier) second).get();
                ArrayList placed;
                if (boundsList != null) {
                    placed = new ArrayList(boundsList.size());
                    int boundsCount = boundsList.size();
                    for (int i = 0; i < boundsCount; i++) {
                        Bounds bounds = (Bounds) boundsList.get(i);
                        PlacedPair pair;
                        if (bounds != null) {
                            float top = bounds.top;
                            float left = bounds.left;
                            // The constraints run from 0 up to the floored bounds size. For
                            // example, left 10.4 and right 60.9 give a max width of 50.
                            MeasuredItem placeable = ((MeasurableItem) measurables.get(i))
                                    .measure(ConstraintsFactory.createConstraintsDefault(0, (int) (float) Math.floor(bounds.right - left), 0,
                                    (int) (float) Math.floor(bounds.bottom - top), 5));
                            int roundedLeft = Math.round(left);
                            // x in the high 32 bits, y in the low 32 bits
                            long packedOffset = Math.round(top) & 0xffffffffL | (long) roundedLeft << 32;
                            pair = new PlacedPair(placeable, new PackedOffset(packedOffset));
                        } else {
                            // A null Bounds skips its child, but i still advances, so later bounds
                            // stay paired with their own children.
                            pair = null;
                        }
                        if (pair != null) {
                            placed.add(pair);
                        }
                    }
                } else {
                    // Without a bounds list, no non-inline child is measured or placed.
                    placed = null;
                }

                ArrayList inlineMeasurables = new ArrayList(list.size());
                int inlineCount = list.size();
                for (int i = 0; i < inlineCount; i++) {
                    Object element = list.get(i);
                    if (((MeasurableItem) element).getParentData() instanceof InlineContentData) {
                        inlineMeasurables.add(element);
                    }
                }
                ArrayList inlinePlaceables = ChannelFactory.measureInline(inlineMeasurables, (ValueSupplier) first);
                return receiver.layout(ConstraintsUtils.maxWidth(constraints), ConstraintsUtils.maxHeight(constraints), alignment, new PlacementAction(24, placed, inlinePlaceables));
            }
        }
    }
}
