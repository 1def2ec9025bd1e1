// Stand-in for the generated enum verifier (Internal.EnumVerifier) of RecordMessage's category.
package unnamed;

public final class CategoryCodes {

    public static final Object VERIFIER = new Object();

    private CategoryCodes() {
    }
}
