// Stand-in for a Compose Material slider state holder: the slider whose value is set.
package unnamed;

public class SliderHolder {

    public final FloatCell slider;

    public SliderHolder(FloatCell slider) {
        this.slider = slider;
    }
}
