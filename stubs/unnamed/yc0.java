// Stand-in for Compose text's CommitTextCommand: the text replaces the selection and the cursor goes
// after it.
package unnamed;

public final class yc0 implements f81 {

    public final oi text;

    public final int newCursorPosition;

    public yc0(oi text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public gy4 apply(gy4 value) {
        String old = value.a.w;
        int start = Math.min((int) (value.b >> 32), (int) value.b);
        int end = Math.max((int) (value.b >> 32), (int) value.b);
        String result = old.substring(0, start) + text.w + old.substring(end);
        int cursor = start + text.w.length();
        return new gy4(0, fa5.c(cursor, cursor), result);
    }
}
