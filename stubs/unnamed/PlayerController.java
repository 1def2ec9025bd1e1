// Stand-in for Compose foundation's text annotated-string node, under the name the text semantics
// lambdas give it: its settings, layout inputs, state holder and listener.
package unnamed;

import android.content.Context;

public class PlayerController {

    public Context context;
    public Object surface;
    public Object layout;
    public Object scaleMode;
    public Object rotation;
    public Object crop;
    public Object flags;
    public StateHolder stateHolder;
    public ValueTransform listener;

    private final ControllerSettings settings = new ControllerSettings();

    public ControllerSettings getSettings() {
        return settings;
    }
}
