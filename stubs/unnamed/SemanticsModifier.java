// Stand-in for Compose UI's semantics modifier and its property receiver: the content description
// a widget reports.
package unnamed;

public final class SemanticsModifier implements ModifierChain {

    public String contentDescription;

    public static String descriptionOf(Object modifier) {
        return modifier instanceof SemanticsModifier ? ((SemanticsModifier) modifier).contentDescription : null;
    }
}
