// Stand-in for firebase-encoders' FieldDescriptor; the name a field is written under is not kept.
package unnamed;

public final class FieldDescriptor {

    private FieldDescriptor(String name) {
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    public static FieldDescriptor create(String name) {
        return of(name);
    }
}
