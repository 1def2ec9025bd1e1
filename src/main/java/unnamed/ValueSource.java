/*
 * Exposes an enabled flag, a duration, a source and context-based resolution.
 */
package unnamed;

public interface ValueSource {
    Boolean getEnabled();

    Double getDuration();

    Object resolve(DecodeContext decodeContext);

    Source getSource();
}
