// Stand-in for kotlinx.serialization's SerialDescriptor.
package unnamed;

import java.util.List;

public interface StringTable {

    int lookupIndex(String name);

    String getName();

    ErrorText getType();

    int getSize();

    String getLabel(int index);

    List getChildren(int index);

    StringTable getChild(int index);

    boolean isLeaf(int index);
}
