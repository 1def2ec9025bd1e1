// Stand-in for Compose's TwoWayConverter between a value and its animation vector.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TwoWayConverter {

    public final Function1<Object, Object> fromVector;

    public TwoWayConverter(Function1<Object, Object> fromVector) {
        this.fromVector = fromVector;
    }
}
