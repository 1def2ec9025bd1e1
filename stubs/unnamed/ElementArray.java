// Stand-in for a library holder of elements.
package unnamed;

public class ElementArray {

    public Object elements;
}
