// Stand-in for a library source; its part a is started (s).
package unnamed;

public class HandlerSource {

    public Part a;

    /** The part a handler starts. */
    public interface Part {

        void s();
    }
}
