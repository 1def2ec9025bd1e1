// Stand-in for Compose animation's AnimationVector: the same float vector as
// ParamBuffer, with the one-letter names of its members.
package unnamed;

public abstract class AnimationVector extends ParamBuffer {

    public abstract float a(int index);

    public abstract int b();

    public abstract AnimationVector c();

    public abstract void d();

    public abstract void e(float value, int index);

    @Override
    public final float getFloat(int index) {
        return a(index);
    }

    @Override
    public final void setFloat(float value, int index) {
        e(value, index);
    }

    @Override
    public final void clear() {
        d();
    }

    @Override
    public final int size() {
        return b();
    }

    @Override
    public final ParamBuffer copy() {
        return c();
    }
}
