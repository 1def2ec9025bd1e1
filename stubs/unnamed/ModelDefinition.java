// Stand-in for the ObjectBox ModelBuilder: holds the flatbuffer the entity definitions write into.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModelDefinition {
    public final FlatBuilder flatBuilder = new FlatBuilder(1024);
    public final ArrayList<Integer> entityOffsets = new ArrayList<>();
    public Integer lastEntityId;
    public Long lastEntityUid;
    public Integer lastIndexId;
    public Long lastIndexUid;
    public Integer lastRelationId;
    public Long lastRelationUid;

    public ModelDefinition(int kind) {
    }

    /** A vector of table offsets. */
    public int createVector(List<?> offsets) {
        flatBuilder.startVector(4, offsets.size(), 4);
        for (int i = offsets.size() - 1; i >= 0; i--) {
            flatBuilder.addOffset((Integer) offsets.get(i));
        }
        return flatBuilder.endVector();
    }
}
