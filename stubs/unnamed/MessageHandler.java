// Stand-in for Media3's HandlerWrapper: the Android handler it posts to.
package unnamed;

import android.os.Handler;

public class MessageHandler {

    public Handler handler;
}
