// Stand-in for the Compose runtime's SlotWriter (type only here).
package unnamed;

public class SlotEditor {
}
