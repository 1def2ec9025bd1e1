package unnamed;

/**
 * Mutable {@code cl1} implementation holding an enabled flag, eight {@code fl1} values,
 * two callbacks and an {@code ex3} value.
 */
public final class FilterSettings implements cl1 {
    /**
     * Fields are public and have no checks. Setters accept any value, including null.
     */
    public ex3 config;
    public boolean enabled;
    public fl1 filterB;
    public fl1 filterC;
    public fl1 filterD;
    public fl1 filterE;
    public fl1 filterF;
    public fl1 filterG;
    public fl1 filterH;
    public fl1 filterI;
    public xn1 inputCallback;
    public xn1 outputCallback;

    @Override
    public void a(rk1 callback) {
        this.inputCallback = callback;
    }

    @Override
    public boolean b() {
        return this.enabled;
    }

    @Override
    public void c(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void d(ex3 config) {
        this.config = config;
    }

    @Override
    public void e(rk1 callback) {
        this.outputCallback = callback;
    }
}
