// Stand-in for Navigation 3's Scene under its short name: key, entries, previous entries, content.
package unnamed;

import java.util.List;

public interface b64 {

    List a();

    List c();

    we0 d();

    Object getKey();
}
