// Stand-in for kotlinx.serialization's Decoder.
package unnamed;

public interface ValueDecoder {

    short decodeShort();
}
