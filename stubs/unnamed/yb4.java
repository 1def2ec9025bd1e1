// Stand-in for Dagger's InstanceFactory under its short name: provides the instance it holds (b).
package unnamed;

public final class yb4 implements ru3 {

    public Object b;

    @Override
    public Object get() {
        return b;
    }
}
