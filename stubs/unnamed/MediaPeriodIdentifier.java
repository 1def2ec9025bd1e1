// Stand-in for Media3's MediaPeriodId.
package unnamed;

public class MediaPeriodIdentifier {
}
