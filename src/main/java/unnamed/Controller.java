package unnamed;

/**
 * A part of the screen that VideoPlayerContent's variant 1 shows. That screen is not known and no
 * caller reaches it; only the type is needed.
 */
public final class Controller {
}
