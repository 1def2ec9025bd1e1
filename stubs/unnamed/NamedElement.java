// Stand-in for kotlinx.coroutines' CoroutineName context element.
package unnamed;

public class NamedElement {

    public static final Object KEY = new Object();

    public final String name;

    public NamedElement(String name) {
        this.name = name;
    }
}
