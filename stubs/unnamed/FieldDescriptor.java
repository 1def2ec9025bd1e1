// Stand-in for firebase-encoders' FieldDescriptor: the name a field is written under.
package unnamed;

public final class FieldDescriptor {

    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    public static FieldDescriptor create(String name) {
        return of(name);
    }
}
