// Stand-in for a lazy-list content type marker.
package unnamed;

public final class qe {

    public static final qe z = new qe();

    private qe() {
    }
}
