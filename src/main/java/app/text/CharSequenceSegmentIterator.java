/*
 * Segment iterator over a fixed CharSequence measured with a TextPaint. Both boundary queries pass
 * the paint, the text, its full length and the offset to m2.b_2 helpers and return their answers.
 */
package app.text;

import android.text.TextPaint;

import f6.l_2;

public final class CharSequenceSegmentIterator extends l_2 {

    public final CharSequence text;
    public final TextPaint paint;

    public CharSequenceSegmentIterator(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int H(int offset) {
        CharSequence text = this.text;
        return m2.b_2.b(this.paint, text, text.length(), offset);
    }

    @Override
    public final int E(int offset) {
        CharSequence text = this.text;
        return m2.b_2.x(this.paint, text, text.length(), offset);
    }
}
