package unnamed;

/**
 * A link state: no link to play.
 */
public final class Idle {

    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }
}
