// Stand-in for Media3's FormatHolder.
package unnamed;

public class FormatInput {
    public Object format;
}
