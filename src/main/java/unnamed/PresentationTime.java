package unnamed;

/** Presentation time of the last frame a renderer released. */
public final class PresentationTime {
    public final long value;

    public PresentationTime(long value) {
        this.value = value;
    }
}
