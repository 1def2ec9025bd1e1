// Stand-in for a library source; its part is started.
package unnamed;

public class HandlerSource {

    public Part part;

    /** The part a handler starts. */
    public interface Part {

        void start();
    }
}
