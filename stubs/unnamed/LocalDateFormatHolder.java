// Stand-in for kotlinx-datetime's lazily built ISO date format, kept for LocalDateParser, which nothing
// calls: no format is built.
package unnamed;

public final class LocalDateFormatHolder {

    public static final LazyValue isoFormat = new LazyValue(null);

    private LocalDateFormatHolder() {
    }
}
