// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DescriptorBuilder {

    public final String serialName;

    public final List<String> elementNames = new ArrayList<>();

    public final List<Descriptor> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public void element(String name, Descriptor descriptor) {
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }
}
