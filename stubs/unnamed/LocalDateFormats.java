// Stand-in for kotlinx-datetime's LocalDate.Formats holder.
package unnamed;

public final class LocalDateFormats {

    public static int flags;

    private LocalDateFormats() {
    }
}
