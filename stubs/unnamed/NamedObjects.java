// Stand-in for Ktor's AttributeKey: a key known by its name.
package unnamed;

public final class NamedObjects {

    public final String name;

    private NamedObjects(String name) {
        this.name = name;
    }

    public static NamedObjects create(String name) {
        return new NamedObjects(name);
    }
}
