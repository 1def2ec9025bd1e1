// Stand-in for the ObjectBox Property: one property of an entity, by model id and field name.
package unnamed;

public class EntityField {
    public final int id;
    public final String name;
    public final Class<?> converterClass;
    /** The no-arg form is the shrunk constructor of every entity's id property (model id 1). */
    public final boolean isId;

    public EntityField() {
        this(1, "id", "id", null, null, true);
    }

    public EntityField(int id, String name) {
        this(id, name, name, null, null, false);
    }

    public EntityField(int id, String name, String dbName, Class<?> converterClass, Class<?> customType) {
        this(id, name, dbName, converterClass, customType, false);
    }

    private EntityField(int id, String name, String dbName, Class<?> converterClass, Class<?> customType, boolean isId) {
        this.id = id;
        this.name = name;
        this.converterClass = converterClass;
        this.isId = isId;
    }
}
