// Stand-in for Compose animation's AnimatedContent transition scope: it keeps, per target state, the
// visibility scope that shows it.
package unnamed;

import java.util.HashMap;

public class AnimatedContentTransitionScope {

    public final Targets targets = new Targets();

    public static final class Targets {

        public final HashMap<Object, Object> scopes = new HashMap<>();

        public void set(Object target, Object scope) {
            scopes.put(target, scope);
        }
    }
}
