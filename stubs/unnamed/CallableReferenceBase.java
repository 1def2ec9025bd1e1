// Stand-in for kotlin.jvm.internal.PropertyReference: a CallableReference to a property, whose flags
// bit 1 marks a top-level property.
package unnamed;

public abstract class CallableReferenceBase extends CallableReference {

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
