// Stand-in for kotlinx.serialization's SerialDescriptor type as serializers return it.
package unnamed;

public interface TypeDescriptor {
}
