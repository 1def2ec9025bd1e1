// Stand-in for Compose UI's Measurable: its parent data, and measuring it within constraints.
package unnamed;

public class MeasurableItem {

    public Object parentData;

    public Object getParentData() {
        return parentData;
    }

    public MeasuredItem measure(long constraints) {
        MeasuredItem placeable = new MeasuredItem();
        placeable.width = ConstraintsUtils.minWidth(constraints);
        placeable.height = ConstraintsUtils.minHeight(constraints);
        return placeable;
    }
}
