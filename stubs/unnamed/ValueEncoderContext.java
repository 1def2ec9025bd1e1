// Stand-in for firebase-encoders' ObjectEncoderContext under the other name the encoders cast to.
package unnamed;

public interface ValueEncoderContext extends EncoderContext {
}
