// Stand-in for androidx.lifecycle's SavedStateHandle, handed to the view models: the values saved
// for a screen.
package unnamed;

import java.util.HashMap;

public class StateOwner {

    public final HashMap<String, Object> values = new HashMap<>();
}
