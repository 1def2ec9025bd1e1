// Stand-in for the Compose runtime's error reporting: logs the message.
package unnamed;

public final class Log {

    private Log() {
    }

    public static void report(String message) {
        android.util.Log.e("Compose", message);
    }
}
