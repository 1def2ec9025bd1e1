// Stand-in for kotlinx.coroutines' BufferOverflow.
package unnamed;

public class CodecSettings {
}
