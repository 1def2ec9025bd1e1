// Stand-in for Compose foundation's HoverInteraction.Exit: ends its origin interaction.
package unnamed;

public class HoverExit implements UiInteraction {

    public UiInteraction origin;
}
