// Stand-in for Ktor's AttributeKey; its name is not kept.
package unnamed;

public final class NamedObjects {

    private NamedObjects(String name) {
    }

    public static NamedObjects create(String name) {
        return new NamedObjects(name);
    }
}
