// Stand-in for Dagger's InstanceFactory: provides the instance it holds (b).
package unnamed;

public final class InstanceFactory implements DaggerFactory {

    public Object b;

    @Override
    public Object get() {
        return b;
    }
}
