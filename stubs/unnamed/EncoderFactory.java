// Stand-in for a firebase-encoders configurator merged by kind.
package unnamed;

public final class EncoderFactory {

    public final int kind;

    public EncoderFactory(int kind) {
        this.kind = kind;
    }
}
