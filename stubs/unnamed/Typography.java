// Stand-in for Material 3's Typography: the text styles the screens use.
package unnamed;

public final class Typography {

    /** bodySmall. */
    public final Object smallStyle = "bodySmall";
}
