/*
 * Wraps a char array as a CharSequence; the public length field starts at the array length and can
 * be lowered to expose only a prefix.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class CharArraySequence
        implements CharSequence {
    public final char[] chars;
    public int length;

    public CharArraySequence(char[] chars) {
        this.chars = chars;
        this.length = chars.length;
    }

    @Override
    public final char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        // Caps the end at length: with length 5, subSequence(2, 9) copies chars 2 to 4.
        int clampedEnd = Math.min(endIndex, this.length);
        return StringsKt.concatToString(this.chars, startIndex, clampedEnd);
    }

    @Override
    public final String toString() {
        return StringsKt.concatToString(this.chars, 0, this.length);
    }
}
