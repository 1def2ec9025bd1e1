// Stand-in for Media3's Util under another name.
package unnamed;

public final class SeekUtil extends Util {
}
