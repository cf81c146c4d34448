/*
 * An inline value class around an int type code; equality, hashing and text form all depend on
 * that int alone.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@ii7
@JvmInline
public final class TextGroupingType {

    public static final TextGroupingTypeCompanion Companion = new TextGroupingTypeCompanion();

    public final int type;

    public TextGroupingType(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another TextGroupingType with the same type counts as equal; null or any other
        // class gives false.
        if (other instanceof TextGroupingType) {
            int otherType = ((TextGroupingType) other).type;
            if (this.type == otherType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(type);
    }

    @Override
    public final String toString() {
        return StringHelpers.surroundInt(type, "TextGrouping(type=", ")");
    }
}
