// Stand-in for Compose foundation's FocusInteraction.Unfocus: ends its origin interaction.
package unnamed;

public class FocusLost implements UiInteraction {

    public UiInteraction origin;
}
