// Stand-in for Compose foundation's PressInteraction.Press.
package unnamed;

public class PressStart implements UiInteraction {
}
