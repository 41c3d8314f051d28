/*
 * Finds grapheme boundaries with java.text.BreakIterator. H returns the boundary before the offset
 * and E the one after it, with DONE (-1) when none exists. The text is copied to a String once, so
 * later edits to a mutable source are not seen.
 */
package app.text;

import f6.l_2;

import java.text.BreakIterator;

public final class CharacterSegmentIterator extends l_2 {

    public final BreakIterator breakIterator;

    public CharacterSegmentIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int H(int offset) {
        return this.breakIterator.preceding(offset);
    }

    @Override
    public final int E(int offset) {
        return this.breakIterator.following(offset);
    }
}
