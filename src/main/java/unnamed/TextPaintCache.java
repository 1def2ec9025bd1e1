/*
 * Wraps one TextPaint preset to text size 10, next to a static untyped ThreadLocal slot.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintCache {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
    public final TextPaint paint;

    public TextPaintCache() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0F);
    }
}
