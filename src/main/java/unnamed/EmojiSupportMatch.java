/*
 * Wraps an int and compares instances by that int alone. toString names values 0, 1 and 2 and
 * reports others as invalid.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String nameOf(int value) {
        // Values other than 0, 1 and 2 are formatted with the "Invalid(value=" prefix and ")"
        // suffix.
        String string = value == 0 ? "EmojiSupportMatch.Default" : (value == 1 ? "EmojiSupportMatch.None" : (value == 2 ? "EmojiSupportMatch.All" : MessageFormatter.format(value, "Invalid(value=", ")")));
        return string;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof EmojiSupportMatch && this.value == ((EmojiSupportMatch)object).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return EmojiSupportMatch.nameOf(this.value);
    }
}
