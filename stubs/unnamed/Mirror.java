// Stand-in for kotlinx-datetime's input normalizing before java.time parses; long years are not
// rewritten, so the text is passed on as it is.
package unnamed;

public final class Mirror {

    private Mirror() {
    }

    public static String normalize(int kind, String text) {
        return text;
    }
}
