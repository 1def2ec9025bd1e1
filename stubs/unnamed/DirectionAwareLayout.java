// Stand-in for Compose UI's popup layout; the layout direction of its parent is not kept.
package unnamed;

public class DirectionAwareLayout {

    public void setParentLayoutDirection(LayoutDirection direction) {
    }
}
