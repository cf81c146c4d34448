/*
 * Wraps an int value; two instances are equal exactly when their values match, and the hash is the
 * value times 31.
 */
package unnamed;

public final class ResourceId extends AppContextHolder {
    public final int value;

    public ResourceId(final int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        return other instanceof ResourceId && ((ResourceId)other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
