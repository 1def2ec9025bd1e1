// Stand-in for Media3's MediaCodecUtil.DecoderQueryException.
package unnamed;

public class DecoderQueryException extends Exception {
}
