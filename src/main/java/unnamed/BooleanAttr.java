/*
 * Holds a single boolean attribute; equality, hash code and string form all depend only on that
 * value.
 */
package unnamed;

public final class BooleanAttr implements Attribute {

    public final boolean value;

    public BooleanAttr(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // A null argument or an object of another type yields false, because instanceof fails for
        // both.
        boolean result = false;
        if (other instanceof BooleanAttr) {
            if (this.value == ((BooleanAttr) other).value) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "BooleanAttr(value=" + this.value + ")";
    }
}
