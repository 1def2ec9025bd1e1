// Stand-in for protobuf's Protobuf schema registry. Message fields are not modelled: making a
// message immutable has nothing to freeze, and merging one into another is refused.
package unnamed;

public final class SchemaRegistry {

    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private static final Schema SCHEMA = new Schema();

    private SchemaRegistry() {
    }

    public Schema schemaFor(Class messageClass) {
        return SCHEMA;
    }

    /** The schema of a message class. */
    public static final class Schema {

        public void makeImmutable(Object message) {
        }

        public void mergeFrom(Object target, Object source) {
            throw new UnsupportedOperationException("Message fields are not modelled");
        }
    }
}
