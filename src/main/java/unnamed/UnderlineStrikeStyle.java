/*
 * Character span that turns a paint's underline and strike-through on or off to match two flags
 * fixed at construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeStyle extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;

    public UnderlineStrikeStyle(final boolean underline, final boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    /**
     * Both setters run on every update, so a false flag also clears that decoration on the paint.
     */
    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
