// Stand-in for a library container whose layout lists elements.
package unnamed;

public interface Container {

    Layout getLayout();

    /** The layout of a container. */
    class Layout {

        public Object elements;
    }
}
