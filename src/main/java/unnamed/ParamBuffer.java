/*
 * Abstract indexed store of float values that can be read, written, cleared, sized and copied.
 */
package unnamed;

public abstract class ParamBuffer {
    public ParamBuffer() {
    }

    public abstract float getFloat(int index);

    public abstract void setFloat(float value, int index);

    public abstract void clear();

    public abstract int size();

    public abstract ParamBuffer copy();
}
