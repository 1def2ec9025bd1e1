// Stand-in for the ObjectBox ModelBuilder's entity builder: writes one entity table and its
// property tables into the model's flatbuffer.
package unnamed;

import java.util.ArrayList;

public class EntityDefinition {
    private final ModelDefinition model;
    private final FlatBuilder flatBuilder;
    private final String name;
    private final ArrayList<Integer> propertyOffsets = new ArrayList<>();
    private PropertyDefinition open;
    private int id;
    private long uid;
    private int lastPropertyId;
    private long lastPropertyUid;

    public EntityDefinition(ModelDefinition model, FlatBuilder flatBuilder, String name) {
        this.model = model;
        this.flatBuilder = flatBuilder;
        this.name = name;
    }

    public void entityId(int id, long uid) {
        this.id = id;
        this.uid = uid;
    }

    public void lastPropertyId(int id, long uid) {
        lastPropertyId = id;
        lastPropertyUid = uid;
    }

    /** Type as in the model (1 bool, 5 int, 6 long, 9 string, 10 date). */
    public PropertyDefinition property(int type, String name) {
        // Unlike ObjectBox's entity builder, nothing here rejects a property added after finish;
        // the open property is written first.
        finishProperty();
        open = new PropertyDefinition(type, flatBuilder.createString(name));
        return open;
    }

    private void finishProperty() {
        if (open != null) {
            // Only id, name, type and flags are written; ObjectBox's property builder can also
            // write index and relation-target fields.
            flatBuilder.startTable(4);
            flatBuilder.addStruct(0, IdUidWriter.createIdUid(flatBuilder, open.id, open.uid));
            flatBuilder.addOffset(1, open.nameOffset);
            flatBuilder.addInt(3, open.flags);
            flatBuilder.addShort(2, (short) open.type);
            propertyOffsets.add(flatBuilder.endTable());
            open = null;
        }
    }

    public void finish() {
        finishProperty();
        int nameOffset = flatBuilder.createString(name);
        int propertiesOffset = model.createVector(propertyOffsets);
        // No entity flags or relations are written, unlike ObjectBox's entity builder, which can
        // add both.
        flatBuilder.startTable(4);
        flatBuilder.addStruct(0, IdUidWriter.createIdUid(flatBuilder, id, uid));
        flatBuilder.addOffset(1, nameOffset);
        flatBuilder.addOffset(2, propertiesOffset);
        flatBuilder.addStruct(3, IdUidWriter.createIdUid(flatBuilder, lastPropertyId, lastPropertyUid));
        model.entityOffsets.add(flatBuilder.endTable());
    }

    public static final class PropertyDefinition {
        final int type;
        final int nameOffset;
        int id;
        long uid;
        int flags;

        PropertyDefinition(int type, int nameOffset) {
            this.type = type;
            this.nameOffset = nameOffset;
        }

        public void propertyId(int id, long uid) {
            this.id = id;
            this.uid = uid;
        }

        /** 1 id, 2 converted. */
        public void flags(int flags) {
            this.flags = flags;
        }
    }
}
