// Stand-in for kotlinx.serialization's KSerializer under another name.
package unnamed;

public interface TypeSerializer extends ValueSerializer {
}
