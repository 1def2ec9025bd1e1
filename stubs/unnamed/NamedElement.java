// Stand-in for kotlinx.coroutines' CoroutineName context element.
package unnamed;

public class NamedElement {

    public static final Object KEY = new Object();

    public String name;
}
