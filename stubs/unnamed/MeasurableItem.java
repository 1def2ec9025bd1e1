// Stand-in for Compose UI's Measurable, kept for FlexLayoutPolicy and ChannelFactory's measureInline,
// which nothing calls: no parent data; measuring gives a placeable of no size.
package unnamed;

public class MeasurableItem {

    public Object getParentData() {
        return null;
    }

    public MeasuredItem measure(long constraints) {
        return new MeasuredItem();
    }
}
