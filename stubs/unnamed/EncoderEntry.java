// Stand-in for a firebase-encoders registration: a value type's encoder.
package unnamed;

public final class EncoderEntry {

    public EncoderEntry(int kind, EncoderFactory factory) {
    }
}
