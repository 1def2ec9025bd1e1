/*
 * Pairs a data source with an environment and returns that environment as the Provider's
 * environment.
 */
package unnamed;

import java.util.Objects;

public final class PairedSource implements Provider {
    public final DataSource source;

    public final Environment context;

    @Override
    public final Environment getEnvironment() {
        return this.context;
    }


    public PairedSource(DataSource source, Environment context) {
        super();

        // A null context throws here before any field is set; source may be null.
        Objects.requireNonNull(context);

        this.source = source;
        this.context = context;
    }

}
