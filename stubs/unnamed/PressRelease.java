// Stand-in for Compose foundation's PressInteraction.Release: ends its origin interaction.
package unnamed;

public class PressRelease implements UiInteraction {

    public final UiInteraction origin;

    public PressRelease(UiInteraction origin) {
        this.origin = origin;
    }
}
