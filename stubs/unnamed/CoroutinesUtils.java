// Stand-in for kotlin.ResultKt and the Kotlin parse helpers the coroutine bodies call.
package unnamed;

import kotlin.ResultKt;

public final class CoroutinesUtils {

    private CoroutinesUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int parseIntOrDefault(int fallback, String text) {
        return ConverterUtils.parseInt(fallback, text);
    }
}
