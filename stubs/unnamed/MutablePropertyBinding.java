// Stand-in for kotlin.jvm.internal.MutablePropertyReference1Impl: a property read and written on a
// receiver.
package unnamed;

public abstract class MutablePropertyBinding {

    public final Class owner;

    public final String name;

    public final String signature;

    public final int flags;

    public MutablePropertyBinding(Class owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract Object get(Object receiver);

    public abstract void set(Object receiver, Object value);
}
