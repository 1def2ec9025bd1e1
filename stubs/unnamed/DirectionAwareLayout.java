// Stand-in for Compose UI's popup layout: the layout direction of its parent.
package unnamed;

public class DirectionAwareLayout {

    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;

    public void setParentLayoutDirection(LayoutDirection direction) {
        this.parentLayoutDirection = direction;
    }
}
