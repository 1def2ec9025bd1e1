// Stand-in for Compose UI's measure-pass delegate of a child: its dirty flag.
package unnamed;

public class MeasurePassDelegate {

    public final Flags flags = new Flags();

    public static final class Flags {

        public boolean dirty;
    }
}
