/*
 * A codec stage that can wrap another stage for a given environment, index and settings.
 */
package unnamed;

public interface DecoderFactory extends CodecStage {
    CodecStage wrap(Environment environment, int index, CodecSettings settings);
}
