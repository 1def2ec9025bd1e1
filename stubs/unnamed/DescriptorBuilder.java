// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder, kept for ValueFactory, which nothing
// creates: it keeps no elements.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DescriptorBuilder {

    public final List<String> elementNames = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
    }

    public void element(String name, Descriptor descriptor) {
    }
}
