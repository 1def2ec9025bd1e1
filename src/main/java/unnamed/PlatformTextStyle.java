package unnamed;

/**
 * Value type over an optional span style and paragraph style. Both take part in equals, hashCode
 * and toString.
 */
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
        PlatformTextStyle platformTextStyle = (PlatformTextStyle) obj;
        ParagraphStyleOptions paragraphStyle = platformTextStyle.paragraphStyle;
        ParagraphStyleOptions paragraphStyle2 = this.paragraphStyle;
        if (!Equality.areEqual(paragraphStyle2, paragraphStyle)) {
            return false;
        }
        if (!Equality.areEqual(this.spanStyle, platformTextStyle.spanStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        SpanStyleOptions spanStyle2 = this.spanStyle;
        int hashCode = spanStyle2 != null ? spanStyle2.hashCode() : 0;
        // The hash is 31 * spanHash + paragraphHash, with a null part counting as 0. For example,
        // part hashes 2 and 5 give 67.
        int i2 = hashCode * 31;
        ParagraphStyleOptions paragraphStyle2 = this.paragraphStyle;
        if (paragraphStyle2 != null) {
            i = paragraphStyle2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
