// Stand-in for Hilt's application component builder.
package unnamed;

import android.app.Application;

public final class ComponentBuilder {

    public final Application application;

    public ComponentBuilder(int kind, Application application) {
        this.application = application;
    }

    public AppComponent build() {
        return new AppComponent() {
        };
    }
}
