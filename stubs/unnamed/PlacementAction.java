// Stand-in for Compose text's placement lambda: each placed child goes to its offset.
package unnamed;

import java.util.List;

public final class PlacementAction implements ValueTransform {

    public final List placed;

    public final List inline;

    public PlacementAction(int kind, List placed, List inline) {
        this.placed = placed;
        this.inline = inline;
    }

    @Override
    public Object transform(Object scope) {
        if (placed != null) {
            for (Object item : placed) {
                PlacedPair pair = (PlacedPair) item;
                long offset = pair.offset.packed;
                Input.place((Input) scope, pair.placeable, (int) (offset >> 32), (int) offset);
            }
        }
        return Unit.INSTANCE;
    }
}
