// Stand-in for Compose animation's AnimationVector: the same float vector as
// ParamBuffer, under its own member names.
package unnamed;

public abstract class AnimationVector extends ParamBuffer {

    public abstract float get(int index);

    public abstract int getSize();

    public abstract AnimationVector newVector();

    public abstract void reset();

    public abstract void set(float value, int index);

    @Override
    public final float getFloat(int index) {
        return get(index);
    }

    @Override
    public final void setFloat(float value, int index) {
        set(value, index);
    }

    @Override
    public final void clear() {
        reset();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final ParamBuffer copy() {
        return newVector();
    }
}
