// Stand-in for Compose foundation's PressInteraction.Release: ends its origin interaction.
package unnamed;

public class PressRelease implements UiInteraction {

    public UiInteraction origin;
}
