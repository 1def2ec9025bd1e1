package unnamed;

/**
 * A part of the screen that VideoPlayerContent's variant 1 shows. No caller reaches that screen;
 * only the type is needed.
 */
public final class Handler {
}
