// Stand-in for kotlin.jvm.internal.CallableReference: a reference to a function by owner, name and
// signature, possibly bound to a receiver.
package unnamed;

public abstract class CallableReference {

    public final Object boundReceiver;

    public final Class owner;

    public final String name;

    public final String signature;

    public KFunction reflected;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.boundReceiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public Object getOwner() {
        return owner;
    }

    public abstract KFunction reflect();
}
