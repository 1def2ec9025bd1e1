// Stand-in for a library float array holder.
package unnamed;

public class FloatVector {

    public float[] values;
}
