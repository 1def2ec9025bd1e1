package unnamed;

/**
 * A link state: a link to play, with or without the premium features.
 */
public final class Active {

    public final boolean premium;

    public Active(boolean premium) {
        this.premium = premium;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Active && ((Active) other).premium == premium;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(premium);
    }
}
