// Stand-in for a CreationExtras key (APPLICATION_KEY).
package unnamed;

public final class ApplicationKey {

    public ApplicationKey(int kind) {
    }
}
