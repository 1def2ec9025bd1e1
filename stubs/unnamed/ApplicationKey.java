// Stand-in for a CreationExtras key (APPLICATION_KEY).
package unnamed;

public final class ApplicationKey {

    public final int kind;

    public ApplicationKey(int kind) {
        this.kind = kind;
    }
}
