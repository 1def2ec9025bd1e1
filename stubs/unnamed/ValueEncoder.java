// Stand-in for kotlinx.serialization's Encoder.
package unnamed;

public interface ValueEncoder {

    void encodeShort(short value);
}
