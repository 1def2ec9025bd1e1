// Stand-in for Compose foundation's PressInteraction.Cancel: ends its origin interaction.
package unnamed;

public class PressCancel implements UiInteraction {

    public UiInteraction origin;
}
