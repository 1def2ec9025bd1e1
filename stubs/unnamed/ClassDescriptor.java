// Stand-in for kotlinx.serialization's SerialDescriptorImpl (a class descriptor built by buildClassSerialDescriptor).
package unnamed;

import java.util.List;

public final class ClassDescriptor implements Descriptor {

    public ClassDescriptor(String serialName, StructureKinds kind, int elementsCount, List<?> typeParameters, DescriptorBuilder builder) {
    }
}
