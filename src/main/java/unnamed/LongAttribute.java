/*
 * Attribute holding one long, compared and hashed by that value alone.
 */
package unnamed;

public final class LongAttribute implements Attribute {
    public final long value;

    public LongAttribute(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another LongAttribute with the same value; the class is final, so
        // subclasses cannot break symmetry.
        return (other instanceof LongAttribute) && this.value == ((LongAttribute) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concatLong(this.value, "LongAttr(value=", ")");
    }
}
