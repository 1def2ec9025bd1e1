/*
 * Immutable text value whose formatted flag decides whether toString returns the text unchanged or
 * renders it through MarkupRenderer; equality and hashing cover both fields.
 */
package unnamed;

public final class FormattedText extends TextContent {
    // when set, toString() renders the text through MarkupRenderer
    public final boolean formatted;
    public final String text;


    public FormattedText(String text, boolean formatted) {
        super();
        // A null text throws NullPointerException.
        text.getClass();
        this.formatted = formatted;
        this.text = text.toString();
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean.hashCode's 1231 and 1237 for the flag, so the same text with different
        // flags hashes differently.
        int hash = ( ( this.formatted ? 1231 : 1237 ) * 31 );
        return hash + this.text.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if ( this == other )
            return true;
        if ( other == null || FormattedText.class != other.getClass() )
            return false;

        FormattedText that = (FormattedText) other;
        if ( this.formatted == that.formatted && Equality.areEqual( this.text, that.text ) )
            return true;
        else
            return false;
    }

    @Override
    public final String toString() {
        String text = this.text;
        if ( !this.formatted )
            return text;

        StringBuilder builder = new StringBuilder();
        // The text is rendered again on every call; nothing is cached.
        MarkupRenderer.render( text, builder );
        return builder.toString();
    }
}
