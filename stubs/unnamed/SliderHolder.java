// Stand-in for a Compose Material slider state holder: the slider whose value is set.
package unnamed;

public class SliderHolder {

    public FloatCell slider;
}
