// Stand-in for kotlin.jvm.internal.MutablePropertyReference1Impl: a property read and written on a
// receiver.
package unnamed;

public abstract class MutablePropertyBinding {

    public MutablePropertyBinding(Class owner, String name, String signature, int flags) {
    }

    public abstract Object get(Object receiver);

    public abstract void set(Object receiver, Object value);
}
