/*
 * Presents the characters of a CharSequence from 0 up to a caller-chosen endIndex as a
 * java.text.CharacterIterator, so only that prefix is visited. Every move reads and writes the one
 * mutable index, which stays within 0..endIndex, with endIndex meaning past the end.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    /**
     * Exclusive bound: getEndIndex reports it, and next and setIndex never move past it.
     */
    public final int endIndex;
    public int index;

    public CharSequenceIterator(CharSequence charSequence, int endIndex) {
        this.text = charSequence;
        this.endIndex = endIndex;
        this.index = 0;
    }

    /**
     * CharacterIterator extends Cloneable, so super.clone cannot fail here. The shallow copy
     * shares text but moves its own index.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int index = this.index;
        // DONE is returned when the index sits one past the last character.
        return index == this.endIndex ? DONE : this.text.charAt(index);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    /**
     * With endIndex 0 there is nothing to read, so the index goes to 0 and DONE is returned
     * instead of calling charAt(-1).
     */
    @Override
    public final char last() {
        int end = this.endIndex;
        if (end == 0) {
            this.index = end;
            return DONE;
        }
        int lastIndex = end - 1;
        this.index = lastIndex;
        return this.text.charAt(lastIndex);
    }

    /**
     * An overrun is clamped back to endIndex. With endIndex 3 and index 2, next sets 3 and returns
     * DONE, and further calls stay at 3.
     */
    @Override
    public final char next() {
        int nextIndex = this.index + 1;
        this.index = nextIndex;
        int end = this.endIndex;
        if (nextIndex >= end) {
            this.index = end;
            return DONE;
        }
        return this.text.charAt(nextIndex);
    }

    /**
     * At 0 it returns DONE and leaves the index unchanged.
     */
    @Override
    public final char previous() {
        int current = this.index;
        if (current <= 0) {
            return DONE;
        }
        int previousIndex = current - 1;
        this.index = previousIndex;
        return this.text.charAt(previousIndex);
    }

    /**
     * endIndex itself is accepted, and current then returns DONE.
     */
    @Override
    public final char setIndex(int position) {
        if (position > this.endIndex || position < 0) {
            throw new IllegalArgumentException("invalid position");
        }
        this.index = position;
        return current();
    }
}
