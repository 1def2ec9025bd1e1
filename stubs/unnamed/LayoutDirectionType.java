// Stand-in for Compose UI's LayoutDirection (type only here).
package unnamed;

public class LayoutDirectionType {
}
