/*
 * Boundary iterator that answers the H and L queries with m2.b_2 helpers, passing the stored
 * paint, the text and the text's full length.
 */
package text.segment;

import android.text.TextPaint;

public final class TextPaintBoundaryIterator extends s1.c_2 {
    public final CharSequence text;
    public final TextPaint paint;

    public TextPaintBoundaryIterator(CharSequence charSequence, TextPaint textPaint) {
        super(0);
        // The text is kept by reference, not copied, so its length is read again on each query.
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int H(int i) {
        CharSequence charSequence = this.text;
        // The whole length is always passed, so every query covers the entire text.
        return m2.b_2.y(this.paint, charSequence, charSequence.length(), i);
    }

    @Override
    public final int L(int i) {
        CharSequence charSequence = this.text;
        return m2.b_2.b(this.paint, charSequence, charSequence.length(), i);
    }
}
