/*
 * Finds character break boundaries in a text with the JDK's character BreakIterator; the text is
 * taken via toString at construction, so later edits to a mutable input are not seen.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeSplitter extends SharedUtils {
    public final BreakIterator iterator;

    public GraphemeSplitter(CharSequence input) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(input.toString());
        this.iterator = characterInstance;
    }

    /**
     * Returns BreakIterator.DONE when no boundary follows the offset.
     */
    @Override
    public final int findNextIndex(int offset) {
        return this.iterator.following(offset);
    }

    @Override
    public final int findPrevIndex(int offset) {
        return this.iterator.preceding(offset);
    }
}
