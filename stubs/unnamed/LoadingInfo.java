// Stand-in for Media3's LoadingInfo.
package unnamed;

public class LoadingInfo {
}
