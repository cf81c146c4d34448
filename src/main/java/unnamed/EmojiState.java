/*
 * Holds the matching state kept per emoji sequence for its owner repository. Bits 16–31 of state
 * decide isActive, and bit 48 or a last code point of U+FE0F makes an active match count as emoji
 * presentation.
 */
package unnamed;

public final class EmojiState {
    public long state;
    public GlyphInfo sequence;
    public int lastCodePoint;
    public int count;
    public int phase = 1;
    public int codePoint = -1;
    public final EmojiMetadataRepo owner;

    public EmojiState(EmojiMetadataRepo owner) {
        this.owner = owner;
    }

    public final boolean isActive() {
        return (state >>> 16 & 0xffffL) != 0L;
    }

    public final void reset() {
        phase = 1;
        codePoint = -1;
        // Only phase, codePoint, state and count return to their starting values here; sequence
        // and lastCodePoint keep whatever they held.
        state = 0L;
        count = 0;
    }

    public final boolean isEmojiPresentation() {
        if (!isActive()) {
            return false;
        }
        if ((state >>> 48 & 1L) != 0L) {
            return true;
        }
        // U+FE0F selects emoji presentation.
        return lastCodePoint == 0xFE0F;
    }
}
