// Stand-in for Compose UI's AnnotatedString: its text.
package unnamed;

/**
 * Equality and hashing use the text alone, while AnnotatedString also compares its styles and
 * annotations.
 */
public final class FrameData {

    public final String text;

    public FrameData(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FrameData && ((FrameData) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
