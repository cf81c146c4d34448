/*
 * Immutable wrapper around one packed long; equality and hashing depend only on that value, so two
 * instances with the same bits act as the same key.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IndirectPointerEventData) && this.packedValue == ((IndirectPointerEventData) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares packedValue alone.
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return TextUtil.surround(this.packedValue, "IndirectPointerEventData(packedValue=", ")");
    }
}
