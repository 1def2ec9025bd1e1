// Stand-in for Compose UI's Placeable: a measured child; where it is placed is not kept.
package unnamed;

public class MutableListHolder {
}
