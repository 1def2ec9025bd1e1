// Stand-in for a library constant holder: its default (a).
package unnamed;

public final class DefaultHolder {

    public static final DefaultHolder a = new DefaultHolder();

    private DefaultHolder() {
    }
}
