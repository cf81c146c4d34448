/*
 * Value wrapper around one packed int: equality and hash depend only on packedValue, and toString
 * passes it to MessageFormatter.concat with a fixed prefix and suffix.
 */
package unnamed;

public final class PointerKeyboardModifiers
{
    public final int packedValue;
    
    public PointerKeyboardModifiers(final int packedValue) {
        this.packedValue = packedValue;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Any other type, and null, compares unequal.
        if (o instanceof PointerKeyboardModifiers) {
            final int packedValue = ((PointerKeyboardModifiers)o).packedValue;
            if (this.packedValue == packedValue) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }
    
    @Override
    public final String toString() {
        return MessageFormatter.concat(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
