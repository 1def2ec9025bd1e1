package unnamed;

/** The properties of the LarixTuner and TunerEvent entities that the licence repository sorts by: their ids. */
public final class EntityProperties {

    public static final EntityField tunerSortKey = EntityTable.emptyField;

    public static final EntityField eventSortKey = EntityTable.tunerEventEmptyField;

    private EntityProperties() {
    }
}
