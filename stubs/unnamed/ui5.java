// Stand-in for a library source under its short name; its part a is started (s).
package unnamed;

public class ui5 {

    public Part a;

    /** The part a handler starts. */
    public interface Part {

        void s();
    }
}
