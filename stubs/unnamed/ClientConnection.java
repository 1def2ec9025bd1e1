// Stand-in for Play services' connection to a client: its listener registrations by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ClientConnection {

    public final Map registeredListeners = new HashMap();

    public ApiClient client;
}
