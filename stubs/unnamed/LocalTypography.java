// Stand-in for Material 3's LocalTypography (MaterialTheme.typography).
package unnamed;

public final class LocalTypography {

    public static final CompositionLocal current = new CompositionLocal(Typography::new);

    private LocalTypography() {
    }
}
