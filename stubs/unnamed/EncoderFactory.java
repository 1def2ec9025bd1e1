// Stand-in for a firebase-encoders configurator merged by kind.
package unnamed;

public final class EncoderFactory {

    public EncoderFactory(int kind) {
    }
}
