// Stand-in for Dagger's InstanceFactory: provides the instance it holds.
package unnamed;

public final class InstanceFactory implements DaggerFactory {

    public Object instance;

    @Override
    public Object get() {
        return instance;
    }
}
