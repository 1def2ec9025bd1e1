/*
 * Stores filter settings set through the FilterConfig setters: the enabled flag, a config value,
 * and the input and output callbacks. The eight FilterValue fields have no setters here and are
 * reached only as public fields. enabled starts false and the references start null until the
 * matching setter is called.
 */
package unnamed;

/**
 * Mutable {@code FilterConfig} implementation holding an enabled flag, eight {@code FilterValue} values,
 * two callbacks and an {@code FilterConfigValue} value.
 */
public final class FilterSettings implements FilterConfig {
    public FilterConfigValue config;
    public boolean enabled;
    public FilterValue filterB;
    public FilterValue filterC;
    public FilterValue filterD;
    public FilterValue filterE;
    public FilterValue filterF;
    public FilterValue filterG;
    public FilterValue filterH;
    public FilterValue filterI;
    public Function1 inputCallback;
    public Function1 outputCallback;

    @Override
    public void setInputCallback(FilterCallback callback) {
        this.inputCallback = callback;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setConfig(FilterConfigValue config) {
        this.config = config;
    }

    @Override
    public void setOutputCallback(FilterCallback callback) {
        this.outputCallback = callback;
    }
}
