// Stand-in for Compose text's placement lambda, kept for FlexLayoutPolicy, which nothing creates: it
// places nothing.
package unnamed;

import java.util.List;

public final class PlacementAction implements ValueTransform {

    public PlacementAction(int kind, List placed, List inline) {
    }

    @Override
    public Object transform(Object scope) {
        return Unit.INSTANCE;
    }
}
