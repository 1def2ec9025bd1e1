// Stand-in for an empty library singleton (a Ktor empty value).
package unnamed;

public final class EmptyInstance {

    public static final EmptyInstance INSTANCE = new EmptyInstance();

    private EmptyInstance() {
    }
}
