// Stand-in for the array a RangeSet views.
package unnamed;

public class ArraySource {

    public Object[] values;
}
