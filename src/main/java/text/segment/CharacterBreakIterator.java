/*
 * Boundary iterator that answers the H and L queries from the platform character BreakIterator
 * over a String copy of the given text.
 */
package text.segment;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends s1.c_2 {
    public final BreakIterator breakIterator;

    public CharacterBreakIterator(CharSequence charSequence) {
        super(0);
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The text is copied with toString, so later edits to a mutable CharSequence are not seen
        // here.
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int H(int i) {
        // Returns the next boundary after i, or BreakIterator.DONE when there is none.
        return this.breakIterator.following(i);
    }

    @Override
    public final int L(int i) {
        return this.breakIterator.preceding(i);
    }
}
