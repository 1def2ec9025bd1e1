/*
 * Builds one shared EncoderEntry when the class loads, from a new EncoderFactory(0), and exposes
 * it as DEFAULT_ENCODER.
 */
package unnamed;

public abstract class EncoderDefaults {
    public static final EncoderEntry DEFAULT_ENCODER;

    static {
        EncoderFactory factory = new EncoderFactory(0);
        DEFAULT_ENCODER = new EncoderEntry(0, factory);
    }
}
