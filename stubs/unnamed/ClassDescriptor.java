// Stand-in for kotlinx.serialization's SerialDescriptorImpl (a class descriptor built by buildClassSerialDescriptor).
package unnamed;

import java.util.List;

public final class ClassDescriptor implements Descriptor {

    public final String serialName;

    public final int elementsCount;

    public ClassDescriptor(String serialName, StructureKinds kind, int elementsCount, List<?> typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.elementsCount = elementsCount;
    }
}
