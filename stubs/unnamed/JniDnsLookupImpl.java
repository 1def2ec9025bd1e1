// Stand-in for Compose's Modifier.padding(horizontal, vertical); layout is not modelled, so the
// modifier (one of the ColorProvider elements here) stays as it is.
package unnamed;

public final class JniDnsLookupImpl {

    private JniDnsLookupImpl() {
    }

    public static ColorProvider pad(ModifierChain modifier, float horizontal, float vertical, int defaults) {
        return (ColorProvider) modifier;
    }
}
