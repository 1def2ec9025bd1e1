// Stand-in for Hilt's application component builder.
package unnamed;

import android.app.Application;

public final class ComponentBuilder {

    public ComponentBuilder(int kind, Application application) {
    }

    public AppComponent build() {
        return new AppComponent() {
        };
    }
}
