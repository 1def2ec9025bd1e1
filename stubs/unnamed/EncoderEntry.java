// Stand-in for a firebase-encoders registration: a value type's encoder.
package unnamed;

public final class EncoderEntry {

    public final int kind;

    public final EncoderFactory factory;

    public EncoderEntry(int kind, EncoderFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
