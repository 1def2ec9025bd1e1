// Stand-in for ObjectBox's generated property holders (LarixTuner_, TunerEvent_) under the names the
// licence repository sorts by: the id properties of the two entities.
package unnamed;

public final class EntityProperties {

    public static final EntityField tunerSortKey = EntityTable.emptyField;

    public static final EntityField eventSortKey = EntityTable.tunerEventEmptyField;

    private EntityProperties() {
    }
}
