// Stand-in for Compose's AndroidUiFrameClock.
package unnamed;

public class FrameClock {
}
