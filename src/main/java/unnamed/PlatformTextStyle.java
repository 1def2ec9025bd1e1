/*
 * Pairs optional span and paragraph style options in one immutable value, with equality and
 * hashing over both.
 */
package unnamed;

public final class PlatformTextStyle {


    public final SpanStyleOptions spanStyle;
    public final ParagraphStyleOptions paragraphStyle;

    public PlatformTextStyle(SpanStyleOptions spanStyle, ParagraphStyleOptions paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle other = (PlatformTextStyle) obj;
        if (!Equality.areEqual(this.paragraphStyle, other.paragraphStyle)) {
            return false;
        }
        if (!Equality.areEqual(this.spanStyle, other.spanStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int paragraphHash = 0;
        SpanStyleOptions span = this.spanStyle;
        int spanHash = span != null ? span.hashCode() : 0;
        int result = spanHash * 31;
        ParagraphStyleOptions paragraph = this.paragraphStyle;
        if (paragraph != null) {
            paragraphHash = paragraph.hashCode();
        }
        return result + paragraphHash;
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
