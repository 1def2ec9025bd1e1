// Stand-in for a Play services constant the unregister path reads.
package unnamed;

public final class ServiceDefaults {

    public static int flag;

    private ServiceDefaults() {
    }
}
